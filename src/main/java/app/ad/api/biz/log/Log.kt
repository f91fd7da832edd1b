package app.ad.api.biz.log

/** The imported form of AdLogger.log. */
fun log(tag: String, message: String) = app.ad.api.biz.ad.AdLogger.log(tag, message)
