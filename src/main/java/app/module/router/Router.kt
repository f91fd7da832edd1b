/*
 * Hands a RouteRequest to a destination by storing it in the shared ParamStore and then navigating
 * through ARouter. navigate builds the destination from a RouterContext when a Context is
 * supplied. Without one, it falls back to the global ARouter instance. getService stores the
 * request the same way and returns the navigation result as an IProvider. In both paths the
 * request is stored before navigation starts.
 */
package app.module.router

import android.content.Context
import app.strings.StringDecoder as ByteStringDecoder
import com.alibaba.android.arouter.facade.template.IProvider
import app.service.binding.navigation.RouterContext
import core.base.common.util.ui.shared.ParamStore
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as TextDecoder

object Router {

    init {
        // The decoded values are not kept.
        TextDecoder.decode(byteArrayOf(), 62)
        ByteStringDecoder.decode(byteArrayOf(), 116)
    }

    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        // Created lazily with a null argument on the first route call that needs it, then reused
        // by later calls.
        if (ParamStore.current == null) {
            ParamStore.current = ParamStore(null)
        }
        ParamStore.current!!.put(ByteStringDecoder.decode(byteArrayOf(), 120), request)
        if (context != null) {
            val routerContext = RouterContext(context)
            val path = TextDecoder.decode(byteArrayOf(), 17)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            // With no Context available, navigation runs through the global ARouter instance
            // without an explicit context.
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 34)).navigation()
        }
    }

    @JvmStatic
    fun getService(request: RouteRequest): IProvider {
        if (ParamStore.current == null) {
            ParamStore.current = ParamStore(null)
        }
        ParamStore.current!!.put(TextDecoder.decode(byteArrayOf(), 245), request)
        // The cast throws if navigation returns null or an object that is not an IProvider.
        return ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 163)).navigation() as IProvider
    }

    data class RouteRequest(
            var path: String,
            var group: String = "",
            var query: String = "",
            var title: String = "",
            var enabled: Boolean = false
    )
}
