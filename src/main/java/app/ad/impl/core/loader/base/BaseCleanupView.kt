package app.ad.impl.core.loader.base

/** The ad task base under the name the load tasks import. */
typealias BaseCleanupView = app.ad.loader3.AdLoaderBase
