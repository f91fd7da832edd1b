/*
 * A mutable holder for one nullable string, left null until set.
 */
package app.photo.editor.cloudapi.client.models

/** The cloud cut-out request: the photo as base64. */
class SegmentPortraitRequest {
    var path: String? = null
}
