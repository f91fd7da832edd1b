/*
 * Defines home tab type 600 with a drawable icon. Its title, fragment key and selection event are
 * decoded text, mixing the StringDecoder import with its TextCipher alias.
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

class ToolsTab : TabItem() {
    override fun getType(): Int = 600
    
    override fun title(): String = TextCipher.decode(byteArrayOf(), 185)
    
    override fun iconRes(): Int = R.drawable.ymv
    
    /**
     * The fragment is obtained through a FragmentObservable from the decoded key. createFragment
     * returns null, so this is the only path shown that yields a fragment.
     */
    override fun fragmentSource(): Observable<Fragment> =
        FragmentObservable(StringDecoder.decode(byteArrayOf(), 49))
    
    /**
     * The selection event is dispatched on each call, without any check.
     */
    override fun onSelected() {
        EventDispatcher.dispatch(TextCipher.decode(byteArrayOf(), 83))
    }
    
    override fun createFragment(): Fragment? = null
}
