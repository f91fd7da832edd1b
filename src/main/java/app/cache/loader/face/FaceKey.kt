/*
 * Value key of a FaceType, index, label and path; equality compares all four.
 */
package app.cache.loader.face

import com.mc.cpyr.lib_camera.FaceType

data class FaceKey(
    val type: FaceType,
    val index: Int,
    val label: String,
    val path: String
)
