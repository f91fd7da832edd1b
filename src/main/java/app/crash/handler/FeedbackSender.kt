/*
 * Builds a support message subject from decoded text, the remote config number, the app's label
 * and the channel from AppProxy, then hands it to Router.navigate with two more decoded strings.
 * The two send methods differ only in which decoded pieces they use. Both rely on
 * remoteConfigValue and appName, which need the application from baseAppComponent to be available.
 */
package app.crash.handler

import app.module.router.Router
import app.api.signed.ApiSession
import app.analytics.tracking.AppProxy
import app.base.di.baseAppComponent
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.crash.R
import app.strings.StringDecoder

object FeedbackSender {
    @JvmStatic
    fun sendFeedbackEmail() {
        // The subject is a fixed sequence: decoded text, config number, decoded text, app label,
        // decoded text, channel.
        val subject = "${ObfuscatedStringDecoder.decode(byteArrayOf(), 210)}${remoteConfigValue()}${StringDecoder.decode(byteArrayOf(), 251)}${appName()}${ObfuscatedStringDecoder.decode(byteArrayOf(), 145)}${AppProxy.getChannel()}"
        
        // Router.navigate gets null as its first argument, and the RouteRequest gets the subject
        // first, then two decoded strings.
        Router.navigate(
            null,
            Router.RouteRequest(
                subject,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 2),
                StringDecoder.decode(byteArrayOf(), 167)
            )
        )
    }
    
    @JvmStatic
    fun appName(): String {
        val resourceId = R.string.app_name
        return baseAppComponent.application().getString(resourceId)
    }
    
    @JvmStatic
    fun sendErrorReport() {
        val subject = "${ObfuscatedStringDecoder.decode(byteArrayOf(), 185)}${remoteConfigValue()}${StringDecoder.decode(byteArrayOf(), 137)}${appName()}${ObfuscatedStringDecoder.decode(byteArrayOf(), 66)}${AppProxy.getChannel()}"
        
        Router.navigate(
            null,
            Router.RouteRequest(
                subject,
                StringDecoder.decode(byteArrayOf(), 205),
                StringDecoder.decode(byteArrayOf(), 81)
            )
        )
    }

    @JvmStatic
    fun remoteConfigValue(): Int {
        // A value that is not a whole number falls back to 1: "2.5" makes toIntOrNull return null,
        // so the result is 1, while "3" gives 3.
        return ApiSession.getConfigValue(
            StringDecoder.decode(
                byteArrayOf(),
                22
            )
        ).toIntOrNull() ?: 1
    }
}
