/*
 * Describes home tab type 102, with the bwa icon that type 202 also uses. Selecting it sends one
 * analytics event through EventDispatcher. Its content comes only from createFragment, since
 * getContentFragment returns null.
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

class NavItem102 : TabItem() {

    override fun getType(): Int = 102

    override fun getTitle(): String = StringCipher.decode(byteArrayOf(), 86)

    override fun getIconRes(): Int = R.drawable.bwa

    override fun onSelected() { 
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 45))
    }

    override fun getContentFragment(): Fragment? = null

    /**
     * A new FragmentObservable is built on every call, keyed by the decoded package string.
     */
    override fun createFragment(): Observable<Fragment> {
        val pkg = ObfuscatedStringDecoder.decode(byteArrayOf(), 174)
        return FragmentObservable(pkg)
    }
}
