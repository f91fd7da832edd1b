/*
 * Pairs a popup card's title and subtitle with its list of actions.
 */
package app.cache.dao2

/** The actions a popup card runs in turn, under a title. */
class EntryGroup(
    featureTitle: String,
    featureSubtitle: String,
    val actions: List<NamedAction>,
) {
    val title = featureTitle
    val subtitle = featureSubtitle
}
