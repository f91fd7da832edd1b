package app.console.config.model

/** The entry list of the online config. */
class EntryList(val entries: List<String>? = null)
