/*
 * Defines tab type 3, an open home tab whose visibility is decided by the same ordered checks that
 * ScanTab uses, but with event code 4. isVisible returns false as soon as the app is restricted,
 * or ThrottledReporter allows the context, has the feature enabled or matches the target region.
 * Each ThrottledReporter hit reports once and logs a message made from decoded text plus an
 * unscrambled byte array. If none applies, visibility depends on TabHelper finding a tab by a
 * decoded key. isPinned is not overridden here.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.analytics.tracking.ThrottledReporter
import app.analytics.tracking.AppProxy
import app.fragment.loader.FragmentObservable
import app.tab.ui.TabHelper
import app.base.common.tab.ui.item.TabItem
import app.framework.core.base.di.holder.AppComponentHolder
import app.log.filter.LoggerFactory
import app.strings.StringDecoder
import net.ixranix.qectswifi.R
import io.reactivex.rxjava3.core.Observable
import app.strings.StringDecoder as TextCipher

open class WifiTab : TabItem() {
    override fun getType(): Int = 3
    
    override fun title(): String = TextCipher.decode(byteArrayOf(), 180)
    
    override fun iconRes(): Int = R.drawable.no2
    
    override fun fragmentSource(): Observable<Fragment> =
        FragmentObservable(TextCipher.decode(byteArrayOf(), 165))
    
    override fun onSelected() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 97))
    }
    
    override fun isVisible(): Boolean {
        // The first check only writes a log line through a named logger. Because it returns early,
        // no ThrottledReporter method is called for a restricted app.
        var expression = AppProxy.isRestricted()
        if (expression) {
            LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 0))
                .info(StringDecoder.decode(byteArrayOf(), 197))
            return false
        }
        // The context is read from AppComponentHolder.baseAppComponent at call time rather than
        // stored in the tab.
        expression = ThrottledReporter.isAllowedForContext(
            AppComponentHolder.baseAppComponent.context()
        )
        if (expression) {
            // Code 4 identifies this tab in each report method, matching the argument passed in
            // the two later branches.
            ThrottledReporter.reportSessionEvent(4)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 25))
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                // Going from the end toward index 1 keeps each predecessor byte unchanged until it
                // has been used, which this chained reversal relies on.
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte is XORed with a constant because it has no predecessor. It must come
            // after the loop, which reads its stored value.
            bs[0] = (bs[0].toInt() xor 250).toByte()
            LoggerFactory.info(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        expression = ThrottledReporter.isFeatureEnabled()
        if (expression) {
            // This branch repeats the report, unscramble and log sequence for the feature check,
            // with its own constant for the first byte.
            ThrottledReporter.reportPageEvent(4)
            val builder = StringBuilder().append(TextCipher.decode(byteArrayOf(), 120))
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 25).toByte()
            LoggerFactory.info(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        expression = ThrottledReporter.isTargetRegion()
        if (expression) {
            // The region report fires only when every earlier check was false, since each earlier
            // branch returns first.
            ThrottledReporter.reportLaunchEvent(4)
            val builder = StringBuilder().append(TextCipher.decode(byteArrayOf(), 231))
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 94).toByte()
            LoggerFactory.info(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        // The final result is true only when TabHelper.findTabByType returns non-null for the
        // decoded type key.
        return TabHelper.findTabByType(StringDecoder.decode(byteArrayOf(), 168)) != null
    }
    
    override fun createFragment(): Fragment? = null
}
