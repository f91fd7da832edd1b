/*
 * Encodes bitmaps as Base64 JPEG text and writes bitmaps as full-quality JPEG files into shared
 * storage. saveToGallery first builds a timestamped file name and picks a directory: a pictures
 * subfolder when the ROM check matches, otherwise a DCIM subfolder chosen by which known folders
 * exist. Below Android Q it writes the file directly and broadcasts its file URI. From Q on it
 * inserts a MediaStore row and streams the JPEG into the returned URI.
 */
package app.image.gallery

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder
import com.device.rom.check.RomChecker
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.strings.StringDecoder as StringCodec
import java.io.ByteArrayOutputStream
import java.io.File

object ImageSaver {

    init {
        // the decoded value is not kept
        StringCodec.decode(byteArrayOf(), 160)
    }

    /**
     * Returns the Base64 text of the bitmap as a JPEG at quality 100; a null bitmap skips
     * compression and yields the encoding of zero bytes.
     */
    fun compressToBase64(bitmap: Bitmap?): String {
        val baos = ByteArrayOutputStream()
        baos.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
        }
        // Flag 0 is Base64.DEFAULT, so the output is padded and broken into lines.
        return Base64.encodeToString(baos.toByteArray(), 0)
    }

    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        // The current millisecond time is part of the name, so two saves within the same
        // millisecond resolve to the same file name.
        val filename = StringAppender.appendDecodedToString(
            byteArrayOf(), 76,
            StringBuilder().append(StringCodec.decode(byteArrayOf(), 155)).append(System.currentTimeMillis())
        )
        val pathSub: String = if (RomChecker.isRomMatched()) {
            StringAppender.appendDecodedReturn(
                byteArrayOf(), 94,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            val targetDir = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
            // customDir stays null when DCIM is missing or neither probed subfolder exists, and
            // the path then falls back to DCIM/DCIM.
            var customDir = if (targetDir.exists()) {
                when {
                    File(targetDir, StringCodec.decode(byteArrayOf(), 196)).exists() -> StringDecoder.decode(byteArrayOf(), 56)
                    File(targetDir, StringCodec.decode(byteArrayOf(), 44)).exists() -> StringCodec.decode(byteArrayOf(), 121)
                    else -> null
                }
            } else null
            Environment.DIRECTORY_DCIM + File.separator + (customDir ?: Environment.DIRECTORY_DCIM)
        }
        // The directory is created on every path, even though from Android Q the bytes go through
        // MediaStore and file is only logged.
        val saveDir = File(Environment.getExternalStorageDirectory().absolutePath, pathSub).also {
            if (!it.exists()) it.mkdirs()
        }
        val file = File(saveDir, filename)
        LogHelper.logger.debug(StringCodec.decode(byteArrayOf(), 80) + file)

        var saved = false
        // Both branches run on the IO dispatcher, and saved is read only after withContext
        // returns.
        withContext(Dispatchers.IO) {
            // Below Android Q the JPEG goes straight to the file, and a broadcast carrying its
            // file URI is sent afterwards.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                LogHelper.logger.debug(StringDecoder.decode(byteArrayOf(), 41) + file)
                file.outputStream().use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                context.sendBroadcast(Intent(StringCodec.decode(byteArrayOf(), 162), Uri.fromFile(file)))
                saved = true
            } else {
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(byteArrayOf(), 164), StringCodec.decode(byteArrayOf(), 72))
                    put(StringDecoder.decode(byteArrayOf(), 221), filename)
                    put(StringCodec.decode(byteArrayOf(), 221), StringCodec.decode(byteArrayOf(), 185))
                    put(StringDecoder.decode(byteArrayOf(), 242), StringCodec.decode(byteArrayOf(), 109))
                    put(StringCodec.decode(byteArrayOf(), 110), StringCodec.decode(byteArrayOf(), 107))
                }
                // insert returns null when the row cannot be created, and saveToGallery then
                // returns false without writing any bytes.
                val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (imageUri == null) {
                    saved = false
                } else {
                    // The JPEG is streamed into the content URI that insert returned.
                    context.contentResolver.openOutputStream(imageUri)!!.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                    saved = true
                }
            }
        }
        return saved
    }
}
