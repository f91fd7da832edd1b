/*
 * Holds process-wide camera state in one singleton: two integer markers, the selected face type
 * and a LiveData of face snapshots, and reports that type to analytics. recordType reads type when
 * it is called, so type must be set first.
 */
package app.camera

import app.analytics.tracking.EventDispatcher
import app.base.lib.core.common.event.Wrapper
import app.camera.face.info.FaceSnapshot
import app.image.gallery.LogHelper
import app.strings.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_camera.FaceType
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder

/**
 * 相机配置
 */

object CameraConfig {
    var lastIndex = 0

    /**
     * Starts at -1 until a caller assigns it.
     */
    var cachedOrdinal = -1

    /** The photo's rotation and mirror flag as the scan screen reads them: set as [lastIndex] and [cachedOrdinal]. */
    val currentIndex: Int get() = lastIndex
    val currentOrdinal: Int get() = cachedOrdinal

    /** The config as Kotlin callers that reach it through `instance` name it. */
    val instance: CameraConfig get() = this

    /**
     * Its ordinal selects the branch taken in recordType.
     */
    var type = FaceType.BACK_CHILDHOOD

    /**
     * Observers receive each FaceSnapshot inside a Wrapper.
     */
    val listeners = MutableLiveData<Wrapper<FaceSnapshot>>()

    /**
     * Logs type.value, then dispatches event with a one-entry map picked by type.ordinal; for
     * example, ordinal 2 takes the third branch, and an ordinal above 3 dispatches nothing.
     */
    fun recordType(event: String) {
        LogHelper.getLogger().info(ByteStringDecoder.decode(byteArrayOf(), 89) + type.value)
        when (type.ordinal) {
            0 -> {
                EventDispatcher.dispatchEvent(
                    event,
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 5) to ByteStringDecoder.decode(byteArrayOf(), 150))
                )
            }
            1 -> {
                EventDispatcher.dispatchEvent(
                    event,
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 243) to StringDecoder.decode(byteArrayOf(), 196))
                )
            }
            2 -> {
                EventDispatcher.dispatchEvent(
                    event,
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 136) to StringDecoder.decode(byteArrayOf(), 2))
                )
            }
            3 -> {
                EventDispatcher.dispatchEvent(
                    event,
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 17) to            StringDecoder.decode(byteArrayOf(), 155))
                )
            }
        }
    }
}
