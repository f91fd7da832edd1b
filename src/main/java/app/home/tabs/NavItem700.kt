/*
 * Describes home tab type 700, which is hidden because isVisible returns false, yet still defines
 * a title, the h23 icon, a selection event and a fragment source. createFragment wraps a decoded
 * package string in a FragmentObservable, and getContentFragment returns null.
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

class NavItem700 : TabItem() {

    override fun getType(): Int = 700

    override fun isVisible(): Boolean = false

    override fun getTitle(): String = StringCipher.decode(byteArrayOf(), 107)

    override fun getIconRes(): Int = R.drawable.h23

    override fun onSelected() { 
        EventDispatcher.track(ObfuscatedStringDecoder.decode(byteArrayOf(), 48))
    }

    override fun getContentFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment> {
        val pkg = StringCipher.decode(byteArrayOf(), 175)
        return FragmentObservable(pkg)
    }
}
