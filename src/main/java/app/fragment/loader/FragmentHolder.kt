/*
 * Holds one shared, settable function that maps an Int key and a CacheEntry to a Fragment; it is
 * null until something assigns it.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment
import ad.config.AppConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentHolder {
    @JvmField
    var cache: BiFunction<Int, CacheEntry, Fragment>? = null

    class CacheEntry(
        @JvmField val params: AppConfig,
        @JvmField val forceNew: Boolean,
        @JvmField val tabbed: Boolean
    ) {
        @JvmField
        var loaded: Boolean = false
    }
}
