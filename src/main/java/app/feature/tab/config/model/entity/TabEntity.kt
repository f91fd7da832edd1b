/*
 * Every field starts null and is filled from the tab's config JSON by findTabConfig.
 */
package app.feature.tab.config.model.entity

/** A home tab's entry in the online config: its kind, the link it opens, its page's action and its channel's SDK ids. */
class TabEntity {
    var type: String? = null
    var link: String? = null
    var action: ActionEntity? = null
    var appId: String? = null
    var code: String? = null
}
