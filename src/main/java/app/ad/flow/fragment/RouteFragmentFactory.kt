/*
 * Produces the flow's fragment by navigating to it through ARouter instead of constructing it
 * directly. createFragment converts the request to a FlowPath and sends two events with its param
 * around a log line that names the flow key. It then passes the path and the request's enabled
 * flag as postcard extras. bindFlow applies the same window flags, layout values and task clearing
 * as FlowFragmentProvider.
 */
package app.ad.flow.fragment

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import ad.config.RemoteSettings2
import app.module.action.Action
import app.flow.route.FlowRequest
import app.flow.route.FragmentFactory
import app.config.strings.ActivityRouter
import app.config.strings.RouteKeys
import app.keepalive.core.LogChannels
import app.strings.StringTable
import app.base.common.util.view.layout.AsyncBridge
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class RouteFragmentFactory(val flowProvider: FlowRequest) :
    FragmentFactory {
    override fun createFragment(configEndpoint: RemoteSettings2.Endpoint, action: Action): Fragment {
        val path2 = flowProvider.toFlowPath()
        EventDispatcher.dispatchEvent(StringTable.textPart04(), path2.param)
        val logger = LogChannels.newTertiaryLogger()
        // The decoder works on the array in place.
        val prefixBytes = byteArrayOf()
        StringTable.xorDecode(prefixBytes, 255)
        logger.log(
            String(prefixBytes) +
                    StringDecoder.decode(byteArrayOf(), 118) +
                    path2.getFlowKey() +
                    "]"
        )
        EventDispatcher.dispatchEvent(StringTable.textPart19(), path2.param)
        // The enabled flag is read from the request and forwarded as a boolean extra, so the
        // routed fragment receives it.
        val allowed = flowProvider.enabled
        val navPostcard = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 58))
        val navigation =
            navPostcard.withSerializable(RouteKeys.KEY_ANIMATED, path2)
                .withBoolean(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 152), allowed)
                .navigation()
        // If navigation() returns null or something other than a Fragment, this throws a
        // NullPointerException instead of returning.
        return navigation as? Fragment
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 28))
    }

    override fun bindFlow(actSetter: ActivityRouter) {
        actSetter.windowFlags = 17
        actSetter.setLayout(
            AsyncBridge.layoutValue(),
            AsyncBridge.layoutValue(),
            AsyncBridge.layoutValue(),
            AsyncBridge.layoutValue()
        )
        actSetter.clearTask = true
    }
}
