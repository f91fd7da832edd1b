/*
 * Registers a single redirect pair with the RedirectCache singleton during onAppCreate, with both
 * values produced by StringDecoder.decode under its alias. All other IAppCallback hooks do
 * nothing.
 */
package app.init

import android.app.Application
import android.content.Context
import app.redirect.cache.RedirectCache
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder as ObfuscatedStringDecoder

class AppStartupCallback : IAppCallback {

    override fun getPriority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onAppCreate(application: Application) {
        // This runs once for each onAppCreate call, and the value that addRedirect returns is not
        // kept.
        RedirectCache.getInstance()
            .addRedirect(ObfuscatedStringDecoder.decode(byteArrayOf(), 87), ObfuscatedStringDecoder.decode(byteArrayOf(), 81))
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onAppStart(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAppStop(application: Application) {
    }
}
