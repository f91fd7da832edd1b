package app.module.feature.ad

/** The ad back end (the Vimedia SDK one) under the name the ad start-up plug-in creates it by. */
typealias AdLoader = app.ad.loader.Collector
