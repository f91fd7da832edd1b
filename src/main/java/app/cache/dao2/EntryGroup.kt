package app.cache.dao2

/** The actions a popup card runs in turn, under a title. */
class EntryGroup(
    val title: String,
    val subtitle: String,
    val actions: List<NamedAction>,
)
