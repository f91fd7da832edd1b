/*
 * Gives the path of the app's picture folder.
 */
package app.camera

import android.os.Environment
import app.base.lib.core.common.DialogBuilder.AppComponentHolder
import app.strings.StringDecoder as ByteStringDecoder
import java.io.File

/**
 * App 相册主目录
 */
object PictureDir {
    /**
     * Recomputed on each read; if getExternalFilesDir returns null, File treats the child name
     * alone as the path.
     */
    val pictureDirPath: String
        get() = File(
            AppComponentHolder.baseAppComponent.context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )?.absolutePath, ByteStringDecoder.decode(byteArrayOf(), 122)
        ).absolutePath
}
