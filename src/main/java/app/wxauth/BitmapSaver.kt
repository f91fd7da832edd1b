/*
 * When subscribed, writes the bitmap to the given path as PNG, replacing any existing file, and
 * then emits that path as the single result.
 */
package app.wxauth

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.io.File
import java.io.FileOutputStream

internal class BitmapSaver<T : Any>(private val path: String, private val bitmap: Bitmap):
    SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        val file: File = File(path)
        // Deleting first means a leftover file at the path is never reused.
        if (file.exists()) {
            file.delete()
        }

        val stream: FileOutputStream = FileOutputStream(file)
        // Flushing, closing the stream and recycling the bitmap happen only when compress returns
        // true.
        if (this.bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
            stream.flush()
            stream.close()
            bitmap.recycle()
        }
        // The path is emitted even when compression failed
        emitter.onSuccess(path)
    }
}
