package app.settings.precision

/** The precision settings' award item, under the name they use for it. */
typealias GuideFirstBinding = AwardItem
