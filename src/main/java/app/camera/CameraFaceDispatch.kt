/*
 * Both getters read CameraConfig on every access, so they always reflect its current values.
 */
package app.camera

/** The camera's compressed-face result and effect type under the names the compress step uses: [CameraConfig]'s. */
object CameraFaceDispatch {
    val compressLive get() = CameraConfig.listeners
    val faceType get() = CameraConfig.type
}
