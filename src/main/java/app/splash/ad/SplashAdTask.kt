/*
 * Runs a startup step that logs its label, reports a stage and hands the startup activity to
 * WidgetPinManager's ad flow along with a callback. When that callback fires, the shared
 * pendingCount is decremented before onFinish runs, so onFinish sees the lowered count. A null or
 * non-Boolean answer fails at the cast, before either step.
 */
package app.splash.ad

import ad.dialog.AdStateInitializer
import app.framework.ui.base.core.task.StartupTask
import app.model3.ResultCallback
import app.sdk.helper.WidgetPinManager
import app.open.splash.widget.log.WidgetLogger
import app.strings.StringDecoder as StringCipher
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import app.strings.StringDecoder as TextCipher

class SplashAdTask(
    @JvmField val startup: SimpleStartupActivity.StartupEntry,
    @JvmField val pendingCount: AtomicInteger,
    @JvmField val onFinish: Runnable
) : StartupTask() {
    override fun execute() {
        WidgetLogger.getInstance()
            .log(StringCipher.decode(byteArrayOf(), 213) + startup.task.label() + TextCipher.decode(byteArrayOf(), 157))
        AdStateInitializer.onStage(TextCipher.decode(byteArrayOf(), 54))
        val instance = WidgetPinManager.instance.value
        val acceptor = object : ResultCallback<Any?> {
            override fun accept(o: Any?) {
                val isWidgetPinned = o as Boolean
                pendingCount.decrementAndGet()
                onFinish.run()
            }
        }
        instance.startAdFlow(
            startup.activity,
            acceptor
        )
    }
}
