/*
 * Compresses the image at sourcePath with Luban into an app-owned directory, then rotates,
 * optionally mirrors and downsizes the result, encodes it to base64 and publishes it as a
 * FaceSnapshot through viewModel.folders. The listener writes null to folders when compression
 * starts and when it fails, so observers see a cleared value before the snapshot arrives. Every
 * write to folders is launched on Dispatchers.Main.
 */
package app.gallery.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.data.ValueWrapper
import app.base.di.AppComponentHolder
import app.camera.face.info.FaceSnapshot
import app.image.gallery.ImageSaver
import app.image.gallery.LogHelper
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_camera.FaceType
import app.strings.StringDecoder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Usable directly as a suspend block; the given scope is ignored and the work runs through Luban's
 * own listener.
 */
class CompressBgImageJob(
    private val viewModel: FolderViewModel,
    private val context: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirror: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine block, as the change-background screen launches it. */
    override suspend fun invoke(scope: CoroutineScope) = compress()

    /**
     * Returns as soon as compression is started by launch(); results arrive only through the
     * listener callbacks.
     */
    fun compress() {
        Luban.with(context).apply {
            load(sourcePath)
            // Uses the external files directory plus a decoded suffix when the storage state
            // matches a decoded value or external storage is not removable; otherwise it uses the
            // internal files directory plus a decoded suffix.
            var cachePath1 =
                if (StringDecoder.decode(byteArrayOf(), 120) == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()) {
                    AppComponentHolder.baseAppComponent
                        .context()
                        .getExternalFilesDir("")
                        ?.absolutePath + ObfuscatedStringDecoder.decode(byteArrayOf(), 220)
                } else {
                    MiscUtils.appendDecodedToString(
                        byteArrayOf(), 113,
                        StringBuilder().append(AppComponentHolder.baseAppComponent
                            .context().filesDir.absolutePath))
                }
            var file = File(cachePath1)
            // The target directory is created up front so Luban has somewhere to write its output.
            if (!file.exists()) file.mkdirs()
            setTargetDir(cachePath1)
            // Luban leaves files under 100 KB uncompressed.
            ignoreBy(100)
            setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    LogHelper.getLogger()
                        .log(StringDecoder.decode(byteArrayOf(), 16) + file?.path + ObfuscatedStringDecoder.decode(byteArrayOf(), 198) + file?.length())
                    val compressedBitmap = if (file != null && file.exists()) {
                        val matrix = Matrix()
                        // Rotates by the negated rotation; when mirror is 0 a horizontal flip is
                        // applied after the rotation.
                        matrix.postRotate(-rotation.toFloat())
                        if(mirror == 0){
                            matrix.postScale(-1f, 1f)
                        }
                        val bitmap = BitmapFactory.decodeFile(file.path)
                        val targetSize = 2000
                        var targetWidth = bitmap.width
                        var targetHeight = bitmap.height

                        // Reduce both sides by 20% until neither exceeds the target size
                        while (targetHeight > targetSize || targetWidth > targetSize) {
                            targetWidth = (targetWidth * 0.8f).toInt()
                            targetHeight = (targetHeight * 0.8f).toInt()
                        }
                        // preScale puts the resize before the rotation and flip, so the scale
                        // factors refer to the unrotated bitmap's axes.
                        matrix.preScale(targetWidth.toFloat() / bitmap.width, targetHeight.toFloat() / bitmap.height)
                        val scaledBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        scaledBitmap
                    } else null

                    LogHelper.getLogger()
                        .log(StringDecoder.decode(byteArrayOf(), 213) + compressedBitmap?.width + StringDecoder.decode(byteArrayOf(), 100) + compressedBitmap?.height)

                    // The bitmap passed here is null when the compressed file is missing.
                    val bgImage =  ImageSaver.compressToBase64(compressedBitmap)

                    val faceSnapshot = FaceSnapshot(
                        path = file?.path,
                        bitmap = compressedBitmap,
                        tag = bgImage,
                        type = FaceType.BACK_CHILDHOOD
                    )

                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.folders.setValue(ValueWrapper(faceSnapshot))
                    }
                }


                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A failure clears any earlier result instead of leaving a stale snapshot.
                        viewModel.folders.setValue(null)
                        LogHelper.getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 98) + e?.message)
                    }
                }

                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Clears the previous result so observers can tell a new compression is in
                        // progress.
                        viewModel.folders.setValue(null)
                        LogHelper.getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 242))
                    }
                }
            })
        }.launch()
    }
}
