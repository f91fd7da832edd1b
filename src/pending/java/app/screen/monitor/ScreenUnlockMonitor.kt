/*
 * Passes events from the delegate returned by FallbackDelegate.resolveDelegate() to two inner
 * listeners. onPrepare registers dispatcher and run removes it, so events arrive only between
 * those calls. dispatcher drops events with no code, sends those matching one decoded key to
 * screenListener and all others to logListener. screenListener decides whether the screen is
 * unlocked, caches that in ScreenState, and dispatches only for codes 1 and 2 after
 * activity-timing checks.
 */
package app.screen.monitor

import android.app.Application
import android.app.KeyguardManager
import android.os.PowerManager
import app.base.core.kit.di.holder.ComponentHolder
import app.log.filter.LoggerFactory
import app.core.feature.module.ServiceRegistry
import app.module.api.FallbackDelegate
import app.module.api.Listener
import app.module.api.Module
import app.module.api.Result2
import app.core.feature.runtime.activity.ActivityTracker
import app.strings.StringDecoder as ByteStringDecoder
import app.text.format.internal.DecodedAppender
import app.util.ktx.common.delegates.lazy.lazyValue
import common.event.channel.EventChannel
import app.strings.StringDecoder
import kotlin.math.abs

internal class ScreenUnlockMonitor(
    channel: EventChannel<String>
) : AbstractTask(channel, null) {

    /**
     * 听取状态.
     */
    val dispatcher = Listener<String?, Int?> { event, code ->
        if (code != null) {
            // A null code ends handling here. The second branch and else both go to logListener,
            // and screenListener and logListener are read only when an event arrives, after
            // construction.
            when (event) {
                StringDecoder.decode(byteArrayOf(), 198) -> screenListener.invoke(event, code)
                ByteStringDecoder.decode(byteArrayOf(), 247) -> logListener.invoke(event, code)
                else -> logListener.invoke(event, code)
            }
        }
    }

    /**
     * Registers dispatcher. If resolveDelegate() returns null, no listener is added.
     */
    override fun onPrepare() {
        FallbackDelegate.resolveDelegate()?.addListener(dispatcher)
    }

    /**
     * Removes the listener added in onPrepare. The safe call skips removal when no delegate
     * resolves.
     */
    override fun run() {
        FallbackDelegate.resolveDelegate()?.removeListener(dispatcher)
    }

    /**
     * 日志监听.
     */
    val logListener = EventLogger()

    inner class EventLogger : Listener<String?, Int?> {

        // For every non-null code, whatever the event, logs the event and code and then dispatches
        // one fixed decoded message.
        override fun invoke(event: String?, code: Int?) {
            code?.also { c ->
                val logger = LoggerFactory.logger(StringDecoder.decode(byteArrayOf(), 206))
                val builder = StringBuilder()
                DecodedAppender.appendDecoded(byteArrayOf(), 51, builder, event)
                // The message is the decoded prefix with the event, a decoded separator, the code
                // and a closing parenthesis.
                logger.d(builder.append(ByteStringDecoder.decode(byteArrayOf(), 81)).append(c).append(')').toString())
                dispatch(StringDecoder.decode(byteArrayOf(), 196))
            }
        }

    }

    /**
     * 锁屏状态监听.
     */
    val screenListener = ScreenStateListener()

    inner class ScreenStateListener : Listener<String?, Int?> {

        // Evaluated once, on first access. It falls back to Result2.empty() when the registry
        // entry is not a Module or its result() is null.
        val lazyAppComponent = lazyValue {
            (ServiceRegistry.lookup(StringDecoder.decode(byteArrayOf(), 31)) as? Module)?.result()
                ?: Result2.empty()
        }

        override fun invoke(event: String?, code: Int?) {
            code?.also { c ->
                val logger = LoggerFactory.logger(ByteStringDecoder.decode(byteArrayOf(), 200))
                val builder = StringBuilder()
                DecodedAppender.appendDecoded(byteArrayOf(), 106, builder, event)
                logger.d(builder.append(StringDecoder.decode(byteArrayOf(), 59)).append(c).append(')').toString())
                val state = ScreenState.instance()
                val screenUnlocked: Boolean
                // Only a call that finds ScreenState uninitialized queries the system services.
                // Later calls reuse the cached unlocked flag.
                if (state.initialized) {
                    screenUnlocked = state.isUnlocked()
                } else {
                    val application: Application = ComponentHolder.baseAppComponent.application()
                    // 屏幕未锁定且处于交互状态.
                    screenUnlocked = !((application.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 73)) as KeyguardManager).inKeyguardRestrictedInputMode()
                            || !(application.getSystemService(StringDecoder.decode(byteArrayOf(), 182)) as PowerManager).isInteractive)
                    // Caches the flag before marking the state initialized. For example, with no
                    // keyguard but a non-interactive screen, false is stored.
                    state.unlocked.getAndSet(screenUnlocked)
                    state.initialized = true
                }
                if (screenUnlocked) {
                    // 时间间隔1000ms内重复触发.
                    if (abs(System.currentTimeMillis() - ScreenState.instance().lastChangeTime) < 1000L) {
                        logger.w(ByteStringDecoder.decode(byteArrayOf(), 218))
                    }
                    // Code 1 dispatches only when ActivityTracker reports no resumed activity.
                    // Otherwise it only warns.
                    if (c == 1) {
                        if (ActivityTracker.instance().hasResumeActivity()) {
                            logger.w(StringDecoder.decode(byteArrayOf(), 144))
                        } else {
                            dispatch(ByteStringDecoder.decode(byteArrayOf(), 234))
                        }
                    } else if (c == 2) {
                        val lastActivityTime = ActivityTracker.instance().lastActivityTime
                        // Code 2 is suppressed when the last activity is within 1000 ms of now, so
                        // activity 300 ms ago warns instead of dispatching. Codes other than 1 and
                        // 2 dispatch nothing.
                        if (abs(System.currentTimeMillis() - lastActivityTime) < 1000L) {
                            logger.w(ByteStringDecoder.decode(byteArrayOf(), 170))
                        } else {
                            dispatch(ByteStringDecoder.decode(byteArrayOf(), 193))
                        }
                    }
                } else {
                    // A screen that is locked or not interactive never dispatches. It only logs.
                    logger.w(ByteStringDecoder.decode(byteArrayOf(), 232))
                }
            }
        }

    }

}
