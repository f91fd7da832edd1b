package app.console.config.model

/** The feature switches of the online config. */
data class SwitchConfig(val switches: Map<String, Boolean>? = null, val extra: String? = null)
