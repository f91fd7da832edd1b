package app.gallery.ad.display.core.model

/** The ad result status under the name the bin dialog imports. */
typealias AdStatus = com.vellafen.api.biz.ad.entity.ad.AdStatus
