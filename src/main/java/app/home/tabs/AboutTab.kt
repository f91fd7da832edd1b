/*
 * Defines home tab type 101. Its title, fragment key and selection event come from
 * StringDecoder.decode, and its icon is a drawable resource.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.base.common.tab.ui.item.TabItem
import app.strings.StringDecoder
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder as TextCipher

class AboutTab : TabItem() {
    override fun getType(): Int = 101
    
    override fun title(): String = StringDecoder.decode(byteArrayOf(), 40)
    
    override fun iconRes(): Int = R.drawable.nrv
    
    /**
     * The fragment is supplied lazily through a FragmentObservable built from the key.
     * createFragment returns null, so this source is the only fragment path shown.
     */
    override fun fragmentSource(): Observable<Fragment> =
        FragmentObservable(StringDecoder.decode(byteArrayOf(), 31))
    
    /**
     * Each selection dispatches one event. Nothing here suppresses repeated selections.
     */
    override fun onSelected() {
        EventDispatcher.dispatch(TextCipher.decode(byteArrayOf(), 133))
    }
    
    override fun createFragment(): Fragment? = null
}
