package app.net.api

/** The local record cache's record under the name the award config's consumers import. */
typealias ConfigRequest = app.base.lib.core.storage.cache.ConfigRequest
