/*
 * Describes home tab type 202, which shares the bwa icon with type 102 but has its own title,
 * event name and fragment package. It defines no visibility or availability rule of its own, so
 * those come from TabItem.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.core.lib.ui.tab.model.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable

class NavItem202 : TabItem() {

    override fun getType(): Int = 202

    override fun getTitle(): String = ObfuscatedStringDecoder.decode(byteArrayOf(), 192)

    override fun getIconRes(): Int = R.drawable.bwa

    override fun onSelected() { 
        EventDispatcher.track(ObfuscatedStringDecoder.decode(byteArrayOf(), 164))
    }

    override fun getContentFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment> {
        val pkg = ObfuscatedStringDecoder.decode(byteArrayOf(), 233)
        return FragmentObservable(pkg)
    }
}
