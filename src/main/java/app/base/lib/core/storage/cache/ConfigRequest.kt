package app.base.lib.core.storage.cache

/** A cached record: the JSON kept under [cacheKey] since [timestamp]; an empty key means nothing is cached. */
class ConfigRequest(val cachedJson: String, val cacheKey: String = "", val timestamp: Long = 0L)
