package app.ad.common.data.api.slot

/** A native ad ready to be bound into a template, under the name the ad view builder imports. */
typealias AdSlotInfo = ad.display.model.AdViewModel
