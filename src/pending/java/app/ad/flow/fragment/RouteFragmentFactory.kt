package app.ad.flow.fragment

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import app.ad.proxy.common.config.remote.RemoteConfig
import app.module.action.Action
import app.flow.route.FlowHandlerFactory
import app.flow.route.FragmentFactory
import app.config.strings.ActivityRouter
import app.config.strings.RouteKeys
import app.keepalive.core.Settings2
import app.strings.StringTable
import app.base.lib.util.view.DialogBuilder.AsyncBridge
import app.navigation.core.impl.launcher.NavigationService
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class RouteFragmentFactory(val flowProvider: FlowHandlerFactory.FlowRequest) :
    FragmentFactory {
    override fun createFragment(configEndpoint: RemoteConfig.Endpoint, action: Action): Fragment {
        val path2 = flowProvider.toFlowPath()
        EventDispatcher.dispatchEvent(StringTable.textPart04(), path2.param)
        val logger = Settings2.newTertiaryBuilder()
        // The decoder works on the array in place.
        val prefixBytes = byteArrayOf()
        StringTable.decodeBytes(prefixBytes, 255)
        logger.log(
            String(prefixBytes) +
                    StringDecoder.decode(byteArrayOf(), 118) +
                    path2.flowKey +
                    "]"
        )
        EventDispatcher.dispatchEvent(StringTable.textPart19(), path2.param)
        val allowed = flowProvider.source.isAllowed
        val navPostcard = NavigationService.getInstance()
            .useAli(StringDecoder.decode(byteArrayOf(), 58))
        val navigation =
            navPostcard.withSerializable(RouteKeys.KEY_ANIMATED, path2)
                .withBoolean(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 152), allowed)
                .navigation()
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
        actSetter.isClearTask = true
    }
}
