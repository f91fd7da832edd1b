package app.console.config.model

/** The status part of the online config. */
data class StatusInfo(val status: String? = null, val message: String? = null)
