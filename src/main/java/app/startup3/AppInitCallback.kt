/*
 * Hooks into app startup through IAppCallback. attachBaseContext sets a config listener on
 * AppRegistry, makes sure the App singleton exists and runs ArgChecks.init. onAppCreate
 * initialises App with the application and installs a LogHandler on the collector registry. The
 * callback reports the highest possible priority and runs synchronously. The start, stop and
 * trim-memory hooks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.app.logging.collector.registry.Collector
import core.app.setup.handler.LogHandler
import app.sdk.init.ConfigListener
import core.app.setup.main.App
import app.registry.AppRegistry
import core.sdk.vendor.bridge.entry.ArgChecks
import app.strings.StringDecoder as ObfuscatedStringDecoder

class AppInitCallback : IAppCallback {
    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 30)
        }
    }

    override fun onAppCreate(app: Application) {
        App.getInstance().init(app)

        Collector.registry.handlerLazy = LogHandler()
    }

    override fun attachBaseContext(app: Application, base: Context) {
        AppRegistry.instance.msgListener = ConfigListener()

        // 确保实例已创建
        App.getInstance()

        ArgChecks.init(app, base)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun onAppStart(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun onAppStop(app: Application) {
    }

    override fun isAsync(): Boolean {
        return false
    }
}
