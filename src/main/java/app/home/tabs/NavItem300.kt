/*
 * Describes home tab type 300, whose visibility depends on what PageCache holds for its type. The
 * title and the selection event are decoded with the same second argument, 240, through the two
 * import aliases of StringDecoder. Content comes from createFragment's FragmentObservable.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.cache.PageCache
import app.analytics.tracking.EventDispatcher
import app.fragment.loader.FragmentObservable
import app.core.lib.ui.tab.model.TabItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import AppServices.ArrayUtils
import app.strings.StringDecoder as StringCipher
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable

class NavItem300 : TabItem() {

    override fun isVisible(): Boolean {
        // Visible unless the cached value for this type is in the blocked list
        val blockedTypes = arrayOf<Int>()
        // getType is read through the override rather than written as a literal, so the cache
        // lookup follows any change to the type number.
        val currentType = getType()
        val index = PageCache.getInstance().findItemByType(currentType)
        return !ArrayUtils.asList(blockedTypes).contains(index)
    }

    override fun getType(): Int = 300

    override fun getTitle(): String = StringCipher.decode(byteArrayOf(), 240)

    override fun getIconRes(): Int = R.drawable.tg1

    override fun onSelected() { 
        EventDispatcher.track(ObfuscatedStringDecoder.decode(byteArrayOf(), 240))
    }

    override fun getContentFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment> {
        val pkg = StringCipher.decode(byteArrayOf(), 148)
        return FragmentObservable(pkg)
    }
}
