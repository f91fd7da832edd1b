/*
 * Pairs a bitmap with its key and timestamp, plus mutable source flags and an optional Frame.
 */
package app.cache.loader.face

import android.graphics.Bitmap

data class BitmapResult(
        val bitmap: Bitmap,
        val key: String,
        val timestamp: Long,
        var fromMemory: Boolean = false,
        var fromDisk: Boolean = false,
        var result: BitmapResult.Frame? = null,
    ) {

        data class Frame(val visible: Boolean, val bitmap: Bitmap?)
    }
