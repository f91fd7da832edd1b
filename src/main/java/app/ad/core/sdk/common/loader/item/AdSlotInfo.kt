package app.ad.core.sdk.common.loader.item

/** The request of a preload (an ad position by name). */
typealias AdSlotInfo = app.ad.loader.item.AdRequest
