package app.sdk.ad.platform.core.feed

/** A feed card: its name and the time it was made. */
class FeedCard(val name: String?, val timestamp: Long?)
