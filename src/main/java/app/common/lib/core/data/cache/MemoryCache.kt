package app.common.lib.core.data.cache

/** The store the home header hands its junk files on in, under the name the junk pages read it by. */
typealias MemoryCache = app.sdk.base.core.common.monitor.ScenesAdMonitor
