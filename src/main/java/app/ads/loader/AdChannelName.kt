/*
 * A logger object whose target reads the mutable channelName on every access, and which instance
 * and AD both return.
 */
package app.ads.loader

import app.ad.core.sdk.log.EventLogger
import app.strings.StringDecoder

/**
 * 通道日志
 */
internal object AdChannelName : EventLogger() {
    var channelName = StringDecoder.decode(byteArrayOf(), 6)

    override val target get() = channelName

    val instance get() = this
    val AD get() = this
}
