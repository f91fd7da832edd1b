/*
 * Built only after ScenesManager has a current scene, because the scene property throws otherwise.
 * startTasks runs the scene's task group once on viewModelScope, marking each item RUNNING then
 * DONE and posting a progress triple after each one; follow relays those triples until one says
 * done. The bind methods play the ConnectionSpec's primary range once, its secondary range in a
 * loop and its fallback range once; the other public functions forward to them.
 */
package app.ad.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scenes.task.ui.junk.ItemListViewModel
import androidx.lifecycle.viewModelScope
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.model3.ResultCallback
import app.model3.TripleCallback
import app.ui.binding.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.SceneBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.launch
import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * The view model the scene pages share on their activity: the scene that was opened, its task list
 * worked through one task after another, and its animation played range by range (the scene's
 * ConnectionSpec: intro, the loop while the tasks run, the end).
 */
class NewsViewModel : BaseViewModel() {

    /** The scene opened last (ScenesManager.open). */
    @get:JvmName("sceneValue")
    val scene: SceneBase = ScenesManager.getInstance().currentScene
        ?: throw IllegalStateException("no scene opened")

    /** The task list as it stands, handed to the task page. */
    val groupLiveData = MutableLiveData<TaskGroup>()

    /** How far the task list is: (size, index of the task done last, done). */
    private val progress = MutableLiveData<Triple<Int, Int, Boolean>>()

    /**
     * The task list the animation page shows on its task card; null for a scene without tasks, whose
     * page shows only its loading line.
     */
    val adLiveData = MutableLiveData<Any?>(scene.getTaskData().takeIf { !it.items.isNullOrEmpty() })

    /** True once the animation page has played its last range: the landing page follows. */
    val finishedEvent = MutableLiveData<Boolean>()

    /** True while the tasks run. */
    val loadingEvent = MutableLiveData<Boolean>()
    /**
     * The very same LiveData as loadingEvent, so both names see every value.
     */
    val sceneState = loadingEvent

    /**
     * Set before the coroutine starts, so any later startTasks call returns at once, even one
     * given another group; only the first group ever runs.
     */
    private var started = false

    /** The landing report's figures: the size the scene dealt with and the name it reports; nothing fills them in yet. */
    class NewsBean(var totalSize: Long = 0, var adLoadInfo: Any? = null)

    /**
     * newsBean always returns this one object, so every caller shares its fields.
     */
    private val bean = NewsBean()

    fun newsBean(): NewsBean = bean

    fun getScene(): SceneBase = scene

    fun getSceneInfo(): SceneItem = scene.getSceneConfig()

    fun titleState(): SceneItem = getSceneInfo()

    fun adState(): AdState = AdState(adLiveData)

    fun scenesManager(): ScenesManager = ScenesManager.getInstance()

    /** Runs the scene's tasks once, in order, reporting each step. */
    fun startTasks(group: TaskGroup = scene.getTaskData()) {
        if (started) return
        started = true
        groupLiveData.value = group
        // A null item list runs as an empty one: progress is (0, -1, true) at once and the loop
        // does nothing.
        val items = group.items ?: emptyList()
        loadingEvent.value = true
        progress.value = Triple(items.size, -1, items.isEmpty())
        // viewModelScope runs on the main thread, which setting LiveData values requires, and
        // cancels the loop once the view model is cleared.
        viewModelScope.launch {
            items.forEachIndexed { index, item ->
                item.priority = RUNNING
                groupLiveData.value = group
                item.action()
                item.priority = DONE
                groupLiveData.value = group
                // done is true only at the last index; three tasks post (3, 0, false), (3, 1,
                // false) and (3, 2, true), after the starting (3, -1, false).
                progress.value = Triple(items.size, index, index == items.size - 1)
            }
            loadingEvent.value = false
        }
    }

    /** Reports the task list's progress (size, task reached, done) until it is done. */
    fun watchTaskProgress(group: TaskGroup, callback: (Int, Int, Boolean) -> Unit) {
        // Starts the run if it has not started yet; group matters only for that first start.
        startTasks(group)
        follow(progress, callback)
    }

    /** Reports the junk page's clean task (size, file reached, done) until it is done. */
    fun observeProgress(task: ItemListViewModel.CleanTask, callback: (Int, Int, Boolean) -> Unit) =
        follow(task.progress, callback)

    /**
     * observeForever needs no lifecycle owner, so the observer stays until a done triple arrives;
     * a value already held is delivered as soon as the observer registers.
     */
    private fun follow(progress: LiveData<Triple<Int, Int, Boolean>>, callback: (Int, Int, Boolean) -> Unit) {
        progress.observeForever(object : androidx.lifecycle.Observer<Triple<Int, Int, Boolean>> {
            override fun onChanged(value: Triple<Int, Int, Boolean>) {
                // The done triple is still passed on, and only once.
                if (value.third) progress.removeObserver(this)
                callback(value.first, value.second, value.third)
            }
        })
    }

    /**
     * Anything that is not a TaskGroup, null included, falls back to the scene's own task data.
     */
    fun observeAd(ad: Any?, callback: TripleCallback) =
        watchTaskProgress(ad as? TaskGroup ?: scene.getTaskData()) { total, current, done -> callback.onResult(total, current, done) }

    // The animation, range by range.
    fun bindFrame(view: LottieAnimationView, callback: ResultCallback<*>) {
        startTasks()
        play(view, spec()?.primary, false, callback)
    }

    /** Loops the middle range while the tasks run; bindAfterLoop ends the step. */
    fun bindComplete(view: LottieAnimationView, callback: ResultCallback<*>) =
        play(view, spec()?.secondary, true, null)

    /**
     * Sets repeatCount to 0, taking the infinite repeat off the looping view, and answers callback
     * at once rather than when the animation stops.
     */
    fun bindAfterLoop(view: LottieAnimationView, callback: ResultCallback<*>) {
        view.repeatCount = 0
        answer(callback)
    }

    /**
     * The range's end answers callback and then sets finishedEvent; without a spec or range, play
     * answers at once, so finishedEvent is still set.
     */
    fun bindLoop(view: LottieAnimationView, callback: ResultCallback<*>) =
        play(view, spec()?.fallback, false, ResultCallback<Any?> { _ ->
            answer(callback)
            finishedEvent.value = true
        })

    /**
     * Each of these only forwards, so loadFrameInitial and playAnimation behave exactly as
     * bindFrame.
     */
    fun loadFrameInitial(view: LottieAnimationView, callback: ResultCallback<*>) = bindFrame(view, callback)
    fun loadFrameComplete(view: LottieAnimationView, callback: ResultCallback<*>) = bindComplete(view, callback)
    fun loadFrameEnd(view: LottieAnimationView, callback: ResultCallback<*>) = bindAfterLoop(view, callback)
    fun loadFrameLoop(view: LottieAnimationView, callback: ResultCallback<*>) = bindLoop(view, callback)
    fun playAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = bindFrame(view, callback)

    // The junk page's names: its pause flag, its card and its animation steps.
    val pausedData = MutableLiveData<Boolean>()
    fun sceneInfo(): SceneItem = getSceneInfo()
    fun startFrameAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = bindFrame(view, callback)
    fun startCompleteAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = bindComplete(view, callback)
    fun finishAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = bindAfterLoop(view, callback)
    fun startLoopAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = bindLoop(view, callback)

    // The one-key landing's names: the scene's card, the cards of the scenes it offers next, the scenes it lists.
    fun landingInfo(): Card = Card(getSceneInfo())
    fun items(): List<Card> = scene.getSceneItems().map { Card(it) }
    fun scenesProvider(): ScenesProvider = ScenesProvider(scene)

    /** A card's texts as the landing reads them (content() is the card itself). */
    class Card(val item: SceneItem) {
        fun title(): String = item.title
        fun desc(): String = item.subtitle
        fun summary(): CharSequence = item.description
        fun content(): Card = this
    }

    class ScenesProvider(private val scene: SceneBase) {
        fun sceneTypes(): List<Int> = scene.getSceneIds()
        fun sceneName(id: Int): String = scene.getSceneName(id)
    }

    private fun spec(): ConnectionSpec? = scene.getConnectionSpec()

    /** Plays [range] of the scene's animation; [callback] hears true once it has played. */
    private fun play(view: LottieAnimationView, range: SceneRange?, repeat: Boolean, callback: ResultCallback<*>?) {
        val spec = spec()
        // Without a range, a spec or a path nothing plays, but the callback is still answered true
        // so the chain of steps moves on.
        if (range == null || spec == null || spec.path.isEmpty()) {
            callback?.let { answer(it) }
            return
        }
        // The tag holds the loaded path, so setAnimation runs only when the path changes; later
        // ranges on the same view reuse what is loaded.
        if (view.tag != spec.path) {
            view.tag = spec.path
            if (spec.host.isNotEmpty()) view.imageAssetsFolder = spec.host
            view.setAnimation(spec.path)
        }
        // Drops listeners left by an earlier range, so that range's end cannot answer this range's
        // callback.
        view.removeAllAnimatorListeners()
        view.setMinAndMaxFrame(range.start, range.end)
        view.repeatCount = if (repeat) com.airbnb.lottie.LottieDrawable.INFINITE else 0
        if (callback != null) {
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removed on the first end, so a replay does not answer callback again.
                    view.removeAnimatorListener(this)
                    answer(callback)
                }
            })
        }
        view.playAnimation()
    }

    /**
     * Every step answers true, whatever type argument the callback declares.
     */
    @Suppress("UNCHECKED_CAST")
    private fun answer(callback: ResultCallback<*>) = (callback as ResultCallback<Any?>).accept(true)

    companion object {
        /** A task's row marks (TaskSceneAdapter): running, then done. */
        const val RUNNING = 2
        const val DONE = 3
    }

    /** The page's task list as it stands. */
    class AdState(private val data: MutableLiveData<Any?>) {
        /**
         * Read at call time; null for a scene without tasks.
         */
        fun currentValue(): Any? = data.value
    }
}
