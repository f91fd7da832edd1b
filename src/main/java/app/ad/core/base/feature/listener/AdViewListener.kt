package app.ad.core.base.feature.listener

/** The shown ad's status logger under the name the ad view builder imports. */
typealias AdViewListener = app.ad.loader3.AdEventLogger
