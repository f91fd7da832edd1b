/*
 * Hosts a fragment handed over through the shared ParamStore in a dialog-styled activity window.
 * onCreate cancels a pending delayed task and reads the fragment, source tag and window options
 * from ParamStore. It then either closes (no intent action or no fragment) or adds the fragment
 * under android.R.id.content. onResume applies the stored size, gravity and padding to the window
 * and, after a short delay, registers a KHReceiver whose onKeyHome callback finishes the activity.
 * The fields set in onCreate are read later by applyWindowLayout, close and onKeyDown, so onCreate
 * must fill them first.
 */
package app.overlay

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import app.strings.StringDecoder as ByteDecoder
import core.base.common.util.debug.log.Logger
import androidx.appcompat.app.AppCompatActivity
import core.base.common.util.ui.shared.ParamStore
import core.base.common.util.ui.shared.TaskRunnable
import core.biz.common.dialog.config.DialogHostEvent
import core.biz.common.dialog.config.DialogKeys
import core.biz.common.dialog.config.DialogSources
import core.biz.common.dialog.content.host.HostAwareContent
import core.biz.common.dialog.track.counter.DialogTracker
import core.biz.common.report.Reporter
import core.biz.common.task.delay.DelayTaskManager
import core.biz.common.task.intent.IntentParser
import core.host.api.DialogHost
import app.strings.StringDecoder as StringCipher
import core.text.codec.impl.CodecHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder as TextDecoder

/**
 * Serves as the DialogHost for its content: the interactive flag, close and the host-event
 * broadcast are what the content can reach through this host.
 */
open class DialogHostActivity :
    AppCompatActivity(),
    KHReceiver.Listener,
    DialogHost,
    IOutApp {

    /**
     * Assigned in onCreate only after the fragment is found; it stays null when onCreate returns
     * early, and then dispatchHostEvent and onStop do nothing.
     */
    var contentFragment: Fragment? = null
    /**
     * Empty until onCreate copies the source tag; buildReportParams substitutes a decoded default
     * while it is still empty.
     */
    var sourceTag: String = ""
    /**
     * Starts true and changes only through setInteractive; the AtomicBoolean makes a write visible
     * to readers on other threads.
     */
    val interactive = AtomicBoolean(true)

    /**
     * These defaults are overwritten in onCreate, where each ParamStore lookup falls back to the
     * same value when the key is missing or holds the wrong type.
     */
    var showTitleBar = false
    var closeOnBack = false
    var dimBackground = true
    var enterAnim = 0
    var exitAnim = 0
    var gravity: Int = Gravity.CENTER
    var paddingLeft: Int = 0
    var paddingRight: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
    var fullHeight = false

    /**
     * Built on first access to value; onResume checks isInitialized first, so register runs at
     * most once per activity instance.
     */
    val receiverLazy: Lazy<KHReceiver> = lazy {
        KHReceiver(TextDecoder.decode(byteArrayOf(), 47), this)
    }

    /**
     * Run from onResume, so the size, gravity and decor padding are reapplied on every resume; it
     * returns quietly when there is no window.
     */
    val applyWindowLayout: Runnable = object : TaskRunnable() {
        override fun runTask() {
            val window = window ?: return
            // Width always fills the screen; fullHeight decides whether the height also fills it
            // or wraps the content.
            if (!fullHeight) {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            } else {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            window.setGravity(gravity)
            window.decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Posts a DialogHostEvent on the default EventBus only after a content fragment has been
     * attached.
     */
    override fun dispatchHostEvent() {
        if (contentFragment != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(DialogHostEvent())
        }
    }

    /**
     * Single-entry map with a decoded key; the value is sourceTag, or a decoded default when
     * sourceTag is empty. Every Reporter.report call in onCreate sends it.
     */
    fun buildReportParams(): Map<String, String> {
        return mapOf(
            StringCipher.decode(byteArrayOf(), 67) to sourceTag.ifEmpty { TextDecoder.decode(byteArrayOf(), 124) }
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val taskManager: DelayTaskManager = DelayTaskManager.DelayTask.current()
        // Creates the shared store with a null argument when none exists yet, so the !! on the
        // next line cannot fail.
        if (ParamStore.current == null) {
            ParamStore.current = ParamStore(null)
        }
        ParamStore.current!!.attach(TextDecoder.decode(byteArrayOf(), 211))

        // Any exception from pop becomes null, so when there is no pending task the cancel step is
        // simply skipped.
        val poll: DelayTaskManager.DelayTask? = try {
            taskManager.pendingTasks.pop()
        } catch (e: Exception) {
            null
        }
        // Cancel the task that was waiting to open this dialog
        if (poll != null) {
            poll.job.cancel()
        }

        val charset = Charsets.UTF_8
        val startBytes = byteArrayOf()
        // decodeInPlace rewrites the array itself, so it must run before the String is built from
        // those bytes.
        ByteDecoder.decodeInPlace(startBytes, 45)
        Logger.log(String(startBytes, charset))
        val openBytes = byteArrayOf()
        // Sent before the intent is checked, so this report goes out even when onCreate finishes
        // early.
        Reporter.report(
            CodecHelper.decodeBytes(openBytes, 83, openBytes, charset),
            buildReportParams()
        )

        val action = getIntent()
        // With no intent action the activity logs and finishes before reading any option, which
        // leaves contentFragment null.
        if (IntentParser.extractAction(action).isEmpty()) {
            val missingBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(missingBytes, 129)
            Logger.log(String(missingBytes, charset))
            finish()
            return
        }
        ParamStore.obtain()

        val fromName: String = DialogKeys.FRAGMENT
        val contentFragment =
            ParamStore.obtain()
                .get(fromName) as? Fragment

        val tagStr: String = DialogKeys.SOURCE_TAG
        val tagVal = ParamStore.obtain()
            .get(tagStr)
        sourceTag = (tagVal as? String) ?: ""

        // Each helper reads one key and falls back when the value is absent or of another type;
        // for example, a GRAVITY stored as the String "5" fails the Int cast and yields
        // Gravity.CENTER.
        fun isShowTitleBar(): Boolean {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.SHOW_TITLE_BAR)
            return tagVal as? Boolean ?: false
        }
        fun isCloseOnBack(): Boolean {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.CLOSE_ON_BACK)
            return tagVal as? Boolean ?: false
        }
        fun isDimBackground(): Boolean {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.DIM_BACKGROUND)
            return tagVal as? Boolean ?: true
        }
        fun getEnterAnim(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.ENTER_ANIM)
            return tagVal as? Int ?: 0
        }
        fun getExitAnim(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.EXIT_ANIM)
            return tagVal as? Int ?: 0
        }
        fun getGravity(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.GRAVITY)
            return tagVal as? Int ?: Gravity.CENTER
        }
        fun getPaddingLeft(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.PADDING_LEFT)
            return tagVal as? Int ?: 0
        }
        fun getPaddingRight(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.PADDING_RIGHT)
            return tagVal as? Int ?: 0
        }
        fun getPaddingTop(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.PADDING_TOP)
            return tagVal as? Int ?: 0
        }
        fun getPaddingBottom(): Int {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.PADDING_BOTTOM)
            return tagVal as? Int ?: 0
        }
        fun isFullHeigth(): Boolean {
            val tagVal = ParamStore.obtain()
                .get(DialogKeys.FULL_HEIGHT)
            return tagVal as? Boolean ?: false
        }

        showTitleBar = isShowTitleBar()
        closeOnBack = isCloseOnBack()
        dimBackground = isDimBackground()
        enterAnim = getEnterAnim()
        exitAnim = getExitAnim()
        gravity = getGravity()
        paddingLeft = getPaddingLeft()
        paddingRight = getPaddingRight()
        paddingTop = getPaddingTop()
        paddingBottom = getPaddingBottom()
        fullHeight = isFullHeigth()
        // A missing or non-Fragment value sends a failure report, adds one more event when
        // sourceTag equals DialogSources.TRACKED, and then closes with the exit animation.
        if (contentFragment == null) {
            val failBytes = byteArrayOf()
            Reporter.report(
                CodecHelper.decodeBytes(failBytes, 101, failBytes, charset),
                buildReportParams()
            )
            if (sourceTag == DialogSources.TRACKED) {
                val sourceBytes = byteArrayOf()
                ByteDecoder.decodeInPlace(sourceBytes, 39)
                Reporter.reportEvent(String(sourceBytes, charset))
            }
            close()
            return
        }
        this.contentFragment = contentFragment

        // Only the enter animation is applied here; close applies exitAnim.
        overridePendingTransition(enterAnim, 0)
        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The dim amount runs from 0 (no dimming) to 1 (fully dark), so 0.75 darkens the
            // content behind the dialog heavily.
            window.setDimAmount(0.75f)
        }
        val window = getWindow()
        var attrs = window.getAttributes()
        // Hides the navigation bar; SYSTEM_UI_FLAG_IMMERSIVE keeps it hidden while the user
        // touches the dialog, until they swipe in from the edge.
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.setAttributes(attrs)

        val fragmentManager = supportFragmentManager
        val tag = TextDecoder.decode(byteArrayOf(), 129)
        val fragment =
            fragmentManager.findFragmentByTag(tag)
        // The tag lookup stops a second copy from being added when the fragment manager has
        // already restored one under the same tag.
        if (fragment == null) {
            val manager =
                fragmentManager.beginTransaction()
            manager.add(android.R.id.content, contentFragment, tag)
            manager.commit()
        }
        val shownBytes = byteArrayOf()
        Reporter.report(
            CodecHelper.decodeBytes(
                shownBytes,
                71,
                shownBytes,
                charset
            ),
            buildReportParams()
        )
    }

    /**
     * Forwards the stop only to content that implements HostAwareContent.
     */
    override fun onStop() {
        super.onStop()
        Logger.log(
            TextDecoder.decode(byteArrayOf(), 186)
        )
        val fragment = contentFragment
        if (fragment == null || fragment !is HostAwareContent) {
            return
        }
        fragment.onHostStop()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun close() {
        finish()
        // Called after finish so that exitAnim replaces the default closing transition; 0 gives no
        // enter animation for the screen underneath.
        overridePendingTransition(0, exitAnim)
    }

    /**
     * Triggered through KHReceiver; it finishes without any animation, and the isFinishing check
     * keeps a repeated callback from finishing twice.
     */
    override fun onKeyHome(str: String) {
        Logger.log(
            StringCipher.decode(byteArrayOf(), 232)
        )
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun hostType(): Int {
        return 2
    }

    override fun isInteractive(): Boolean {
        return interactive.get()
    }

    override fun onContentReady() {
    }

    override fun setInteractive(arg3: Boolean) {
        interactive.set(arg3)
    }

    override fun onResume() {
        super.onResume()
        // Runs synchronously on the main thread, so the window is resized before the delayed
        // registration below.
        applyWindowLayout.run()

        // Register the receiver (for the activity's life) shortly after the window is first shown
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so if the activity is destroyed within 500 ms the
            // coroutine is cancelled and the receiver is never registered.
            delay(500L)
            if (!receiverLazy.isInitialized()) receiverLazy.value.register(this@DialogHostActivity)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // getIntExtra returns -1 when the extra is absent, and that -1 is still passed to release;
        // the let only skips the call when there is no intent.
        intent?.getIntExtra(DialogTracker.EXTRA_DIALOG_ID, -1)
            ?.let { DialogTracker.release(it) }
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        // For the back key (code 4) super.onKeyDown is not called, so the dialog closes here only
        // when closeOnBack is set, and the method returns false either way.
        if (i == 4) {
            if (closeOnBack) {
                close()
            }
            return false
        }
        return super.onKeyDown(i, keyEvent)
    }
}
