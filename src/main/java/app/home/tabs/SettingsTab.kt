/*
 * Defines home tab type 701. It has a drawable icon, and its title, fragment key and analytics
 * event are taken from TextCipher.decode.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.base.common.tab.ui.item.TabItem
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder as TextCipher

class SettingsTab : TabItem() {
    override fun getType(): Int = 701
    
    override fun title(): String = TextCipher.decode(byteArrayOf(), 234)
    
    override fun iconRes(): Int = R.drawable.df8
    
    /**
     * The fragment comes from a FragmentObservable keyed by decoded text, while createFragment
     * below yields null.
     */
    override fun fragmentSource(): Observable<Fragment> =
        FragmentObservable(TextCipher.decode(byteArrayOf(), 61))
    
    /**
     * Every call sends the same decoded event through EventDispatcher.
     */
    override fun onSelected() {
        EventDispatcher.dispatch(TextCipher.decode(byteArrayOf(), 220))
    }
    
    override fun createFragment(): Fragment? = null
}
