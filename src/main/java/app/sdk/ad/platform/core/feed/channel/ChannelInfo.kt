package app.sdk.ad.platform.core.feed.channel

/** A channel: its id and its name. */
data class ChannelInfo(val id: String, val name: String)
