/*
 * Registers four redirect pairs with the RedirectCache singleton when the application is created.
 * Both values of each pair come from StringDecoder.decode. Every other IAppCallback hook is empty,
 * so the class acts only during onAppCreate.
 */
package app.analytics

import android.app.Application
import android.content.Context
import app.redirect.cache.RedirectCache
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

internal class AnalyticsAppCallback : IAppCallback {

    override fun getPriority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onAppCreate(application: Application) {
        // Each addRedirect call returns the value on which the next addRedirect is called, so all
        // four pairs are added in this order in one statement. Each decode call passes a different
        // integer as its second argument.
        RedirectCache.getInstance().addRedirect(StringDecoder.decode(byteArrayOf(), 121), ObfuscatedStringDecoder.decode(byteArrayOf(), 237))
            .addRedirect(ObfuscatedStringDecoder.decode(byteArrayOf(), 16), ObfuscatedStringDecoder.decode(byteArrayOf(), 2))
            .addRedirect(ObfuscatedStringDecoder.decode(byteArrayOf(), 141), ObfuscatedStringDecoder.decode(byteArrayOf(), 236))
            .addRedirect(ObfuscatedStringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 54))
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
