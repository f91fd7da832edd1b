/*
 * Holds one lazily built AppRegistry reached through instance; it lazily creates an AppInfoImpl
 * and carries a settable AppInfo and config listener for other code to share.
 */
package app.registry

import app.registry.impl.AppInfoImpl
import app.api.AppInfo
import runtime.LazyValue
import app.strings.StringDecoder
import app.common.base.ext.async.util.CoroutineUtils
import app.sdk.platform.api.init.callback.ConfigCallback

class AppRegistry {
    @JvmField
    val appInfoLazy: LazyValue<AppInfo> = CoroutineUtils.lazyValue { AppInfoImpl() }
    @JvmField
    var appInfo: AppInfo? = null
    /** The listener the vendor SDK reports its config loads to (set by AppInitCallback). */
    @JvmField
    var msgListener: ConfigCallback? = null

    companion object {
        @JvmField
        val registry: LazyValue<AppRegistry> = CoroutineUtils.lazyValue { AppRegistry() }
        /**
         * Each read goes through registry.value, so the first access builds the registry.
         */
        val instance: AppRegistry get() = registry.value

        init {
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }
}
