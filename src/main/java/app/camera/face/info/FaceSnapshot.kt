/*
 * Pairs an optional file path, optional bitmap and optional tag with a required FaceType, and
 * gives value equality and a hash over all four fields. toString joins them into one string.
 */
package app.camera.face.info

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType
import app.base.format.codec.core.StringFormatter
import app.strings.StringDecoder
import strings.table.StringTable

class FaceSnapshot(val path: String?, val bitmap: Bitmap?, val tag: String?, val type: FaceType) {
    /**
     * The bitmap is compared through its own equals, so the result depends on how Bitmap defines
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceSnapshot) return false

        if (path != other.path) return false
        if (bitmap != other.bitmap) return false
        if (tag != other.tag) return false
        if (type != other.type) return false

        return true
    }

    /**
     * A null path, bitmap or tag each contributes 0. With all three null, the partial result stays
     * 0 through 31*(31*0+0)+0, so the hash equals type.hashCode().
     */
    override fun hashCode(): Int {
        var result = path?.hashCode() ?: 0
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Each field follows a piece of decoded text, and a null path, bitmap or tag is appended as
     * the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(path)
            .append(StringTable.decode(byteArrayOf(), 56)).append(bitmap)
            .append(StringDecoder.decode(byteArrayOf(), 118)).append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 128)).append(type)
        return StringFormatter.build(byteArrayOf(), 236, builder)
    }


}
