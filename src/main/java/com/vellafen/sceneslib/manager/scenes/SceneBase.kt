/*
 * Base of every scene. Each chain of open members ends in a real default: an empty task group, no
 * frame ranges, icon 0 and no extra ids. The card chain ends in an exception instead. open records
 * the scene as the manager's current scene and walks the start chain down to requestPermission.
 * That method stamps lastStartTime. Inside an activity's content view, it shows the prompt and
 * then the task page. Without a screen, it runs the task actions in order on a main-thread
 * coroutine. The landing page's next offers come from the manager's unlocked scenes. Flags, the
 * refresh mark, and the permission and size helpers serve the card views.
 */
package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.TaskGroup
import app.model3.ResultCallback
import app.ui.highlight.SizeFormatter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.scenes.landing.news.NewsLandingFragment
import app.task.observer.ScenesAnimFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.dialog.PermissionHelper
import java.util.function.Consumer

/**
 * A scene card: its card data, its task list, its animation ranges, its icon and how it runs.
 * The scene files name the same member in several ways; each name below hands on to the next,
 * so a scene may override any one of them and the first name of each chain answers for it.
 */
abstract class SceneBase {
    /** When the scene was last started, 0 before. */
    var lastStartTime: Long = 0

    // The card.
    open fun getSceneConfig(): SceneItem = getSceneInfo()
    open fun getSceneInfo(): SceneItem = createSceneInfo()
    open fun createSceneInfo(): SceneItem = createCardData()
    open fun createCardData(): SceneItem = getSceneItem()
    open fun getSceneItem(): SceneItem = getCardInfo()
    open fun getCardInfo(): SceneItem = buildItem()
    open fun buildItem(): SceneItem = getSummaryCard()
    open fun getSummaryCard(): SceneItem = getItemInfo()
    open fun getItemInfo(): SceneItem = createLandingInfo()
    /**
     * A scene that overrides nothing in this chain fails on first use of its card: getSceneConfig,
     * sceneConfig and sceneCode all end here and throw with the class name.
     */
    open fun createLandingInfo(): SceneItem =
        throw UnsupportedOperationException(javaClass.name)
    fun getConfig(): SceneItem = getSceneConfig()
    /**
     * A second entry into the same chain; its JVM getter is renamed because the default name would
     * clash with getSceneConfig.
     */
    val sceneConfig: SceneItem
        @JvmName("sceneConfigValue") get() = getSceneConfig()

    // The task list the scene's animation works through.
    open fun getTaskData(): TaskGroup = createTaskData()
    open fun createTaskData(): TaskGroup = createScene()
    open fun createScene(): TaskGroup = getActionGroup()
    /**
     * The default group has empty strings and no items, so a start without a screen runs no
     * actions.
     */
    open fun getActionGroup(): TaskGroup = TaskGroup("", "", emptyList())

    // The animation's frame ranges.
    open fun getConnectionSpec(): ConnectionSpec? = getLayoutConfig()
    open fun getLayoutConfig(): ConnectionSpec? = createSceneConfig()
    open fun createSceneConfig(): ConnectionSpec? = getSegments()
    open fun getSegments(): ConnectionSpec? = getSceneDetail()
    open fun getSceneDetail(): ConnectionSpec? = getProgressConfig()
    open fun getProgressConfig(): ConnectionSpec? = getPreview()
    open fun getPreview(): ConnectionSpec? = getLevelConfig()
    open fun getLevelConfig(): ConnectionSpec? = getHeaderConfig()
    open fun getHeaderConfig(): ConnectionSpec? = buildSpec()
    /**
     * null means the scene gives no frame ranges.
     */
    open fun buildSpec(): ConnectionSpec? = null

    /** The ids the scene answers for, and the code and names the landing page reports it by. */
    val sceneIds: List<Int>
        /**
         * Renamed on the JVM for the same reason, to avoid clashing with getSceneIds.
         */
        @JvmName("sceneIdsValue") get() = getSceneIds()
    /**
     * The card's type, so a scene without a card throws here just as the card chain does.
     */
    open val sceneCode: Int
        get() = getSceneConfig().type
    /**
     * Looks the id up in the manager rather than in this scene; an id the manager does not know
     * gives an empty string.
     */
    fun getSceneName(id: Int): String = ScenesManager.getInstance().getScene(id)?.getSceneConfig()?.title ?: ""

    // The icon.
    open fun getIconRes(): Int = getIconResId()
    /**
     * 0 is never a valid resource id, so it stands for no icon.
     */
    open fun getIconResId(): Int = 0

    // The other ids the scene answers for.
    open fun getSceneIds(): MutableList<Int> = getTypeIds()
    open fun getTypeIds(): MutableList<Int> = getSupportedTypes()
    open fun getSupportedTypes(): MutableList<Int> = getTabIds()
    open fun getTabIds(): MutableList<Int> = getSupportedIds()
    open fun getSupportedIds(): MutableList<Int> = getLevels()
    open fun getLevels(): MutableList<Int> = getFeatureIds()
    open fun getFeatureIds(): MutableList<Int> = getExtraIds()
    open fun getExtraIds(): MutableList<Int> = getExtraCardTypes()
    /**
     * The chain switches here from List to MutableList: toMutableList makes a copy, so callers of
     * the names above can change their list without touching the scene's.
     */
    open fun getExtraCardTypes(): MutableList<Int> = getTaskIds().toMutableList()
    open fun getTaskIds(): List<Int> = getFunctionIds()
    open fun getFunctionIds(): List<Int> = getExcludedIds()
    open fun getExcludedIds(): List<Int> = getTaskList()
    open fun getTaskList(): MutableList<Int> = sceneTypes.toMutableList()
    /**
     * The getter builds a new empty list on every read, so by default a scene answers for no extra
     * ids.
     */
    open val sceneTypes: List<Int>
        get() = mutableListOf()

    /** The cards of the scenes a landing page may offer next (GarbageCleaningScene keeps the first in one-key mode). */
    open fun getSceneItems(): List<SceneItem> =
        getTaskPool().mapNotNull { id -> ScenesManager.getInstance().getScene(id)?.takeIf { it !== this }?.getSceneConfig() }

    // Opening the scene.
    /** Opens the scene; it becomes the app's current scene, which its pages show (also when opened by a menu). */
    fun open(context: Context): Boolean {
        // Set before the scene runs, so pages built during the run already see this scene as
        // current.
        ScenesManager.getInstance().currentScene = this
        return runScene(context)
    }
    open fun runScene(context: Context): Boolean = onStart(context)
    open fun onStart(context: Context): Boolean = onEnter(context)
    open fun onEnter(context: Context): Boolean = onAction(context)
    open fun onAction(context: Context): Boolean = requestPermission(context)

    /**
     * By default the scene starts and works through its task list, one task after another. Opened on
     * a screen, the scene first shows its prompt in the screen's content view; once the prompt lets it
     * go on, its task page (ScenesAnimFragment with its task card) runs the tasks there, and when the
     * page has played it ends on its landing page (NewsLandingFragment).
     */
    open fun requestPermission(context: Context): Boolean {
        // Stamped before anything runs, whether or not a screen is present.
        onSceneStarted()
        // Only a FragmentActivity provides a screen; an application or service context takes the
        // path without one.
        val activity = context as? FragmentActivity
        // The activity's content frame; the prompt, the task page and the landing page all go
        // inside it.
        val parent = activity?.findViewById<ViewGroup>(android.R.id.content)
        if (activity != null && parent != null) {
            // If the prompt answers false, the start stops here: the task page never opens.
            launch(activity, parent, ResultCallback { goOn -> if (goOn) showTaskPage(activity, parent) })
        } else {
            // Null items count as no tasks.
            val tasks = getTaskData().items ?: emptyList()
            // Each call starts its own MainScope on the main thread, and the loop runs the actions
            // in list order.
            MainScope().launch {
                for (task in tasks) {
                    task.action()
                }
            }
        }
        // Returns true whichever path ran; the result does not say whether the tasks finished.
        return true
    }

    private fun showTaskPage(activity: FragmentActivity, parent: ViewGroup) {
        // The NewsViewModel lives in the activity's view model store, so any fragment of the
        // activity that asks the same provider gets this instance and its finishedEvent.
        val model = ViewModelProvider(activity, ViewModelFactory())[NewsViewModel::class.java]
        // LiveData delivers its current value to a new observer; if an earlier run left true
        // there, that first delivery is skipped so the landing page does not open before this
        // run's tasks.
        var skipStale = model.finishedEvent.value == true
        // lateinit lets the observer refer to itself when it unregisters.
        lateinit var observer: Observer<Boolean>
        observer = Observer { done ->
            if (skipStale) {
                skipStale = false
            } else if (done) {
                // Removed on the first real true, so the landing page opens once for each task
                // page; false values are ignored and keep the observer registered.
                model.finishedEvent.removeObserver(observer)
                // A scene with its landing page turned off stays on the task page.
                if (isLandingEnabled()) {
                    activity.supportFragmentManager.beginTransaction().replace(parent.id, NewsLandingFragment()).commit()
                }
            }
        }
        // Bound to the activity's lifecycle, so the observer gets values only while the activity
        // is started and is dropped when it is destroyed.
        model.finishedEvent.observe(activity, observer)
        // skipStale was read before this page existed, so it reflects only a value left over from
        // before.
        activity.supportFragmentManager.beginTransaction().replace(parent.id, ScenesAnimFragment()).commit()
    }

    open fun onSceneStarted() {
        // Wall-clock milliseconds; stays 0 until the scene first starts.
        lastStartTime = System.currentTimeMillis()
    }

    /** The permission scenes' name for marking the scene started once they have navigated on. */
    fun hint() = onSceneStarted()
    /**
     * hint, onActionFinished and onSceneEntered all restamp lastStartTime through onSceneStarted,
     * so a scene that overrides onSceneStarted changes all three.
     */
    fun onActionFinished() = onSceneStarted()

    // The prompt before the task animation; by default there is none and the scene goes on.
    open fun launch(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) =
        show(activity, container, callback)
    open fun show(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) =
        showDialog(activity, container, callback)
    open fun showDialog(activity: FragmentActivity, parentView: ViewGroup, callback: ResultCallback<Boolean>) =
        getConfirmContent(activity, parentView, callback)
    open fun getConfirmContent(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) =
        showPermissionGuide(activity, container, callback)
    open fun showPermissionGuide(hostActivity: FragmentActivity, container: ViewGroup, resultCallback: ResultCallback<Boolean>) {
        // Answering true at once sends a default scene straight to its task page; an override must
        // call the callback itself, and answering false ends the start.
        resultCallback.accept(true)
    }

    // The landing page after the task animation: its header above, its content below.
    open fun attach(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) =
        showFunctionPage(activity, container, style)
    open fun showFunctionPage(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) =
        getLandingHeaderContent(activity, parent, style)
    /**
     * The header chain and the content chain both end in empty defaults, so a scene draws nothing
     * on its landing page unless it overrides one of the steps.
     */
    open fun getLandingHeaderContent(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {}
    /**
     * This show differs from the prompt's show only in its last parameter; Kotlin picks the
     * overload by that argument's type.
     */
    open fun show(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) =
        showLanding(activity, container, style)
    open fun showLanding(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) =
        showLandingPage(activity, parent, style)
    open fun showLandingPage(activity: FragmentActivity, parentView: ViewGroup, style: ScenesLandingStyle) =
        runCleanScene(activity, parentView, style)
    open fun runCleanScene(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) =
        onConfirmClicked(activity, group, style)
    open fun onConfirmClicked(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) =
        getLandingContent(activity, group, style)
    open fun getLandingContent(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {}

    /** The ids of the scenes a landing page may offer next: every registered one that is not locked. */
    fun getTaskPool(): List<Int> = ScenesManager.getInstance().getUnLockedScenes()

    /** A card's line of found junk: its size and how many items make it up. */
    fun buildDescription(size: Long, count: Long): String = SizeFormatter.format(size) + " / " + count
    /**
     * Another name for buildDescription: for example, size s and count 3 give SizeFormatter's text
     * for s followed by " / 3".
     */
    fun delayedTask(size: Long, count: Long): String = buildDescription(size, count)

    /** What a scene's task posts its result line to: the card's line of found junk (ShortVideoCleanScenes sets it so). */
    fun interface DescriptionPoster { fun post(text: CharSequence) }
    /**
     * Each post fetches the card again through getSceneConfig and sets its description to the
     * posted text.
     */
    fun handler() = DescriptionPoster { getSceneConfig().description = it }

    /** The silent work that brings the card up to date (a scan); by default none. */
    open fun executeTask(callback: (() -> Unit)?) = runCleanTask(callback)
    open fun runCleanTask(callBack: (() -> Unit)?) {
        // By default there is no work: a non-null callback runs at once on the calling thread, and
        // a null one is allowed.
        callBack?.invoke()
    }

    /**
     * refresh enters the same chain as executeTask, so a scene's override of either also answers
     * refresh.
     */
    fun refresh(callback: (() -> Unit)?) = executeTask(callback)

    /**
     * Defaults: enabled, landing page shown and dismissible, but not always visible and not
     * skippable; isEnabled defers to isEnabledByDefault, so a scene can change the default and
     * keep the check.
     */
    open fun isEnabled(): Boolean = isEnabledByDefault()
    open fun isEnabledByDefault(): Boolean = true
    open fun isAlwaysVisible(): Boolean = false
    open fun isLandingEnabled(): Boolean = true
    open fun isSkippable(): Boolean = false
    open fun isDismissible(): Boolean = true

    /**
     * The chat-app cards' marks: the flags the card has (2 WeChat, 4 QQ, as their clean page's route takes
     * them; nothing in the first commit sets one) and whether the card asks for attention.
     */
    var flags = 0
    /**
     * Infix and binds tighter than !=, so this reads (flags and flag) != 0: with flags 6, flag 4
     * gives 4 and true, while flag 1 gives 0 and false.
     */
    fun hasFlag(flag: Int): Boolean = flags and flag != 0
    /**
     * isFeatureEnabled and isSceneEnabled are the same bit test under other names.
     */
    fun isFeatureEnabled(flag: Int) = hasFlag(flag)
    fun isSceneEnabled(flag: Int) = hasFlag(flag)
    /**
     * One flag under three names: needsWarning and isActiveChecked delegate to shouldRefresh, so
     * setting any of them sets all three.
     */
    var shouldRefresh = false
    var needsWarning by ::shouldRefresh
    var isActiveChecked by ::shouldRefresh

    /** Asks for storage access to the card's folder (its key), as QqCleanPermissionScene does, and hands on the answer. */
    fun Context.ensurePermission(callback: (Boolean) -> Unit) =
        PermissionHelper.requestPermission(this, getSceneConfig().key, Consumer { callback(it) })
    /**
     * checkPermission and NavigationNotify make the same request; the key comes from the card
     * chain, so both throw in a scene without a card.
     */
    fun checkPermission(context: Context, callback: (Boolean) -> Unit) = context.ensurePermission(callback)
    fun NavigationNotify(context: Context, callback: (Boolean) -> Unit) = context.ensurePermission(callback)

    /** A card's line of found junk under the names the chat-app cards use. */
    fun formatSize(size: Long, count: Long) = buildDescription(size, count)
    /**
     * formatSize and buildStatus both return buildDescription's text unchanged.
     */
    fun buildStatus(size: Long, count: Long) = buildDescription(size, count)
    /**
     * Another name that restamps lastStartTime.
     */
    fun onSceneEntered() = onSceneStarted()
}
