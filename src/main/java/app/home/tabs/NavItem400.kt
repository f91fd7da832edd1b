/*
 * Describes home tab type 400, with the h0k icon. Selecting it records one analytics event. Its
 * screen comes only from the FragmentObservable that createFragment builds from a decoded package
 * string, because getContentFragment returns null.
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

class NavItem400 : TabItem() {

    override fun getType(): Int = 400

    override fun getTitle(): String = ObfuscatedStringDecoder.decode(byteArrayOf(), 79)

    override fun getIconRes(): Int = R.drawable.h0k

    override fun onSelected() { 
        EventDispatcher.track(ObfuscatedStringDecoder.decode(byteArrayOf(), 228))
    }

    override fun getContentFragment(): Fragment? = null

    /**
     * The package string is decoded anew on every call.
     */
    override fun createFragment(): Observable<Fragment> {
        val pkg = StringCipher.decode(byteArrayOf(), 166)
        return FragmentObservable(pkg)
    }
}
