package app.registry

import app.registry.impl.AppInfoImpl
import app.api.AppInfo
import runtime.LazyValue
import app.strings.StringDecoder
import app.common.base.ext.async.util.CoroutineUtils

class AppRegistry {
    @JvmField
    val appInfoLazy: LazyValue<AppInfo> = CoroutineUtils.lazyValue { AppInfoImpl() }
    @JvmField
    var appInfo: AppInfo? = null

    companion object {
        @JvmField
        val registry: LazyValue<AppRegistry> = CoroutineUtils.lazyValue { AppRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }
}
