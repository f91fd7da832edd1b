/*
 * getReturn reads the same path field, so both names give one value.
 */
package app.photo.editor.cloudapi.client.models

/** The cloud cut-out answer: the portrait as base64. */
class SegmentPortraitResponse {
    var path: String? = null
    fun getReturn(): String? = path
}
