package app.module.base.common.ad

/** The ad facade under the name the ad start-up plug-in uses; its adLoader is the back end it hands its calls on to. */
typealias AdManager = app.ads.loader.AdLoader
