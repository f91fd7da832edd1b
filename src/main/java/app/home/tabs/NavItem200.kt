/*
 * Describes home tab type 200, which is offered only when the remote configuration held by
 * ApiSession passes its isCsyValid check. The title, the nhq icon and the selection event are
 * fixed. Content is loaded through the FragmentObservable that createFragment returns.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.api.signed.ApiSession
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.core.lib.ui.tab.model.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable

class NavItem200 : TabItem() {

    override fun getType(): Int = 200

    override fun getTitle(): String = ObfuscatedStringDecoder.decode(byteArrayOf(), 21)

    override fun getIconRes(): Int = R.drawable.nhq

    override fun onSelected() { 
        EventDispatcher.track(ObfuscatedStringDecoder.decode(byteArrayOf(), 7))
    }

    /**
     * A missing config snapshot or a missing remote section both fall through to false, so the tab
     * is unavailable whenever either is absent.
     */
    override fun isAvailable(): Boolean {
        // Checks ApiSession.getConfig().getRemote().isCsyValid()
        val config = ApiSession.getConfigSnapshot()
        if (config != null) {
            val remote = config.getRemote()
            if (remote != null && remote.isCsyValid()) {
                return true
            }
        }
        return false
    }

    override fun getContentFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment> {
        val pkg = StringCipher.decode(byteArrayOf(), 254)
        return FragmentObservable(pkg)
    }
}
