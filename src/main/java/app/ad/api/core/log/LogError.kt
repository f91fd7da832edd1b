package app.ad.api.core.log

/** The imported form of Logs.error that the ad back end names. */
fun app.log2.Logs.logError(category: String, message: String) = error(category, message, null)
