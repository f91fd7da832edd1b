package app.base.lib.network.request

/** A request for an animation (written from EmptyScreenFragment): its asset name and cache key. */
class CleanViewModel(val name: String, val cacheKey: String)
