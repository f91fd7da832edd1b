/*
 * Compresses the image at sourcePath into an app-owned directory, then rotates and optionally
 * mirrors the compressed result and publishes it as a FaceSnapshot on
 * CameraFaceDispatch.compressLive. run picks and creates the target directory, configures a
 * CompressBuilder and starts it. The listener then drives the rest: onStart and onError publish
 * null, and onSuccess publishes the decoded bitmap with its Base64 form.
 */
package app.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.camera.face.info.FaceSnapshot
import app.image.gallery.ImageSaver
import app.image.gallery.LogHelper
import app.common.core.base.arch.holder.AppComponentHolder
import app.common.core.base.arch.state.data.DataWrapper
import app.strings.builder.impl.StringAppender
import app.strings.codec.base.impl.StringCodec
import compressor.image.engine.CompressListener
import compressor.image.engine.PathStreamProvider
import compressor.image.engine.builder.CompressBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder as StringDecryptor

class CompressFaceAction(
    private val appContext: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirror: Int
) {

    fun run() {
        // Assigned exactly once in one of the two branches below, then reused as both the
        // directory to create and the compressor's targetDir.
        val filePath: String
        // Internal files dir only when external storage is unmounted and removable
        if (StringDecryptor.decrypt(byteArrayOf(), 176) != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()
        ) {
            val filesDir: File = AppComponentHolder.baseAppComponent.context().filesDir
            filePath = StringAppender.appendDecoded(
                byteArrayOf(),
                238,
                StringBuilder().append(filesDir.absolutePath)
            )
        } else {
            filePath = AppComponentHolder.baseAppComponent
                .context()
                .getExternalFilesDir("")?.absolutePath + StringCodec.decode(byteArrayOf(), 41)
        }
        // The directory is created before compression starts so the compressor has an existing
        // place to write its output.
        val dir = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // The builder reads its input through a PathStreamProvider on sourcePath, writes into
        // filePath at quality 100, and reports progress only through the listener set here.
        val luban = CompressBuilder(appContext).also {
            it.streamProviders.add(PathStreamProvider(it, sourcePath))
            it.targetDir = filePath
            it.compressQuality = 100
            it.compressListener = object : CompressListener {
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Publishing null at start gives observers a cleared value while a
                        // compression is running; onError publishes the same null.
                        CameraFaceDispatch.compressLive.setValue(null)
                        LogHelper.getLogger().log(StringCodec.decode(byteArrayOf(), 19))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        CameraFaceDispatch.compressLive.setValue(null)
                        LogHelper.getLogger()
                            .log("${StringDecryptor.decrypt(byteArrayOf(), 40)}${e?.message}")
                    }
                }

                override fun onSuccess(file: File?) {
                    LogHelper.getLogger().log(
                        "${StringDecryptor.decrypt(byteArrayOf(), 85)}${file?.path}" +
                            "${StringDecryptor.decrypt(byteArrayOf(), 113)}${file?.length()}"
                    )
                    // The matrix first rotates by the negated rotation, so a rotation of 90
                    // becomes postRotate(-90f). When mirror is 0 it then flips the x axis, and the
                    // flip is applied after the rotation.
                    val rotatedBitmap = rotation.run {
                        val matrix = Matrix().also {
                            it.postRotate(-this.toFloat())
                            if (mirror == 0) {
                                it.postScale(-1f, 1f)
                            }
                        }

                        // A null or missing output file leaves rotatedBitmap null instead of
                        // decoding anything.
                        if (file?.exists() == true) {
                            BitmapFactory.decodeFile(file.path).run {
                                // The bitmap is rebuilt over its full width and height through the
                                // matrix, with filtering turned on to smooth the resampled pixels.
                                Bitmap.createBitmap(
                                    this,
                                    0,
                                    0,
                                    this.width,
                                    this.height,
                                    matrix,
                                    true
                                )
                            }
                        } else {
                            null
                        }
                    }

                    val b64IMG = ImageSaver.compressToBase64(rotatedBitmap)
                    // faceType is read from CameraFaceDispatch when compression succeeds, not when
                    // run is called.
                    val snapshot = FaceSnapshot(
                        file?.path,
                        rotatedBitmap,
                        b64IMG,
                        CameraFaceDispatch.faceType
                    )
                    // Only publishing the snapshot is launched on the main dispatcher. Decoding,
                    // rotating and encoding run on whichever thread calls onSuccess.
                    GlobalScope.launch(Dispatchers.Main) {
                        CameraFaceDispatch.compressLive.setValue(DataWrapper(snapshot))
                    }
                }
            }
        }

        // Nothing is compressed until start is called, and all results arrive afterwards through
        // the listener.
        luban.start()
    }

}
