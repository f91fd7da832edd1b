/*
 * Describes home tab type 1300, which reports itself unavailable while AppComponents says the app
 * is in the background. It also has a decoded title and event name and the msd icon. Its fragment
 * comes from createFragment's FragmentObservable, not from a direct content fragment.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.AppComponents
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.core.lib.ui.tab.model.TabItem
import app.strings.StringDecoder as StringCipher
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable

class NavItem1300 : TabItem() {

    override fun getType(): Int = 1300

    /**
     * The check runs on each call, so the result can change between calls as the background state
     * changes.
     */
    override fun isAvailable(): Boolean {
        // Skip if AppComponents.isBackground is true
        return !AppComponents.isBackground()
    }

    override fun getTitle(): String = StringCipher.decode(byteArrayOf(), 219)

    override fun getIconRes(): Int = R.drawable.msd

    override fun onSelected() { 
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 158))
    }

    override fun getContentFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment> {
        val pkg = StringCipher.decode(byteArrayOf(), 147)
        return FragmentObservable(pkg)
    }
}
