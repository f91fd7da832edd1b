package app.ad.impl.core.config

/** Maps an SDK platform name to its AdSource (AdHelper.toAdSource). */
typealias AdSourceMapper = app.ad.config.AdHelper
