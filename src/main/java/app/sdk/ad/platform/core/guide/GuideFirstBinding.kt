package app.sdk.ad.platform.core.guide

/** The first guide page's counter. */
class GuideFirstBinding(val count: Long)
