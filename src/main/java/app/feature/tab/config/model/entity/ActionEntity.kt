/*
 * Filled from the tab's config JSON; action stays null and both flags stay false for keys the JSON
 * lacks.
 */
package app.feature.tab.config.model.entity

/** What a tab's page shows: the route of its page and whether it is a video list or a gallery. */
class ActionEntity {
    var action: String? = null
    var video: Boolean = false
    var gallery: Boolean = false

    fun isVideo(): Boolean = video

    fun isGallery(): Boolean = gallery
}
