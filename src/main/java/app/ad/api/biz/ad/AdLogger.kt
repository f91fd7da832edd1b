/*
 * Forwards tag and message at info level to AdChannelName's shared instance.
 */
package app.ad.api.biz.ad

import app.ads.loader.AdChannelName

/** The ad back end's log line, written on the ad channel. */
object AdLogger {
    @JvmStatic fun log(tag: String, message: String) = AdChannelName.instance.info(tag, message)
}
