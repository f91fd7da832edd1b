/*
 * Defines home tab type 1000, which is never shown because isVisible returns false. Its title,
 * event name and fragment package each come from a separate decode call. createFragment wraps the
 * package in a FragmentObservable. getContentFragment only writes a decoded value through the
 * shared encoder and returns null.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.core.lib.storage.kv.holder.EncoderHolder
import app.fragment.loader.FragmentObservable
import app.core.lib.ui.tab.model.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable

class NavItem1000 : TabItem() {

    override fun getType(): Int = 1000

    override fun getTitle(): String = ObfuscatedStringDecoder.decode(byteArrayOf(), 139)

    override fun getIconRes(): Int = R.drawable.tg1

    override fun getContentFragment(): Fragment? {
        // EncoderHolder is read as a singleton on each call, so the encode side effect repeats
        // every time the content fragment is requested.
        val encoder = EncoderHolder.getInstance().encoder
        encoder.encode(ObfuscatedStringDecoder.decode(byteArrayOf(), 175), 2)
        return null
    }

    override fun onSelected() { 
        EventDispatcher.track(ObfuscatedStringDecoder.decode(byteArrayOf(), 146))
    }

    override fun isVisible(): Boolean = false

    override fun createFragment(): Observable<Fragment> {
        val pkg = StringCipher.decode(byteArrayOf(), 101)
        return FragmentObservable(pkg)
    }
}
