/*
 * Describes home tab type 1500, with the fig icon. Its title, selection event and fragment package
 * each come from a separate decode call with its own second argument. The fragment reaches the
 * caller only through createFragment, as getContentFragment returns null.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.core.lib.ui.tab.model.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable

class NavItem1500 : TabItem() {

    override fun getType(): Int = 1500

    override fun getTitle(): String = ObfuscatedStringDecoder.decode(byteArrayOf(), 116)

    override fun getIconRes(): Int = R.drawable.fig

    override fun onSelected() { 
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 163))
    }

    override fun getContentFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment> {
        val pkg = ObfuscatedStringDecoder.decode(byteArrayOf(), 248)
        return FragmentObservable(pkg)
    }
}
