/*
 * Runs a camera preview whose drawing happens on a separate PreviewRenderThread, with buttons for
 * flash, camera switch, album, an overlay alpha slider and a capture button that saves a JPEG and
 * then routes to another page with its path. onResume builds a fresh render thread and
 * CameraControllerImpl, registers the fragment as picture, surface and frame listener, and
 * requests permission. onPause releases the controller and onStop quits the thread's looper, so
 * each resume starts from new objects. Surface and frame events reach the render thread only as
 * Handler messages or queued tasks. initView also bumps MMKV counters keyed by the CameraConfig
 * type.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import app.analytics.tracking.EventDispatcher
import app.base.core.ui.page.fragment.BaseFragment
import app.common.ui.ext.setDebouncedClickListener
import app.photo.module.main.AdCardsBinding
import app.photo.module.main.camera.ArgChecks
import app.photo.module.main.camera.CameraAdStyleBinding
import app.photo.module.main.camera.CameraController
import app.photo.module.main.camera.CameraControllerImpl
import app.photo.module.main.camera.CameraRenderer
import app.photo.module.main.camera.CaptureCallback
import app.photo.module.main.camera.EdgeFilter
import app.camera.preview.texture.PreviewRenderThread
import app.photo.module.main.camera.render.TextureTask
import photo.binding.CameraMeasureBinding
import app.photo.module.main.permission.AlbumPermissionCallback
import app.photo.fragment.CameraPermissionCallback
import app.photo.module.main.record.Recorder
import app.camera.CameraConfig
import app.image.gallery.LogHelper
import app.image.gallery.PermissionHelper
import app.strings.builder.core.impl.StringBuilders
import app.strings.codec.core.impl.TextDecoder
import app.strings.StringDecoder

/**
 * Registered under the ARouter path /photo/camera, so other modules open it by path rather than by
 * class reference.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseFragment<CameraMeasureBinding>(),
    CaptureCallback, ArgChecks, CameraAdStyleBinding, EdgeFilter {
    lateinit var recorder: Recorder
    /**
     * Shared singleton, re-read in every onResume; the fragment is its listener only between
     * onResume and onPause.
     */
    lateinit var renderer: CameraRenderer
    companion object {
        @JvmField
        val initialValue: Int = 0
    }
    /**
     * Default MMKV instance, used only for the counters written in initView.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Replaced with a new thread on every onResume; starting it and quitting its looper both lock
     * on this object.
     */
    lateinit var previewThread: PreviewRenderThread
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CameraMeasureBinding =
        CameraMeasureBinding.inflate(inflater, container, false)

    /**
     * Assigned in onResume, after which updateFlashIcon, the click listeners and onPause may use
     * it.
     */
    lateinit var cameraController: CameraController
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }
    override fun onResume() {
        super.onResume()
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 229))
        LogHelper.get().d(TextDecoder.decode(byteArrayOf(), 115))
        CameraConfig.instance.recordType(TextDecoder.decode(byteArrayOf(), 254))
        renderer = CameraRenderer.instance
        // On a second resume the old thread's looper is told to quit before the field is
        // overwritten and the last reference to it is lost.
        if (::previewThread.isInitialized) {
            synchronized(previewThread) {
                previewThread.threadLooper?.quitSafely()
            }
        }
        previewThread = PreviewRenderThread(requireContext())
        synchronized(previewThread) {
            // The started flag, read and set under the same lock, keeps start from being called
            // twice on one thread object.
            if (!previewThread.started) {
                previewThread.start()
                previewThread.started = true
            }
        }

        // The main-thread executor is handed to the controller together with the fragment.
        val mainExecutor: Executor = ContextCompat.getMainExecutor(requireContext())
        val controller = CameraControllerImpl(this, mainExecutor)
        cameraController = controller
        controller.setPictureListener(this)
        cameraController.setSurfaceListener(this)
        cameraController.setFrameListener(this)
        cameraController.setPreviewEnabled(true)

        // The request is made on every resume, with a CameraPermissionCallback that wraps this
        // fragment.
        PermissionHelper.request(
            this,
            arrayOf<String>(),
            action = CameraPermissionCallback(this)
        )
        // Must follow the controller assignment above, because updateFlashIcon reads
        // cameraController.
        updateFlashIcon()
        vag.captureButton.isEnabled = true
        renderer.listener = this
    }

    /**
     * Flash mode 1 selects the open icon; any other mode value selects the closed icon.
     */
    fun updateFlashIcon() {
        if (cameraController.getFlashMode() == 1) { // 闪光灯开启
            vag.settingsButton.setBackgroundResource(AdCardsBinding.photo_icon_sg_open)
        } else {
            vag.settingsButton.setBackgroundResource(AdCardsBinding.photo_icon_sg_close)
        }
    }

    /**
     * Drops the thread's surface texture reference, releases the camera and detaches from the
     * renderer; the thread itself keeps running until onStop.
     */
    override fun onPause() {
        super.onPause()

        LogHelper.get().d(StringDecoder.decode(byteArrayOf(), 241))
        previewThread.surfaceTextureRef?.clear()
        cameraController.release()
        renderer.listener = null

    }

    override fun onStop() {
        super.onStop()

        LogHelper.get().d(StringDecoder.decode(byteArrayOf(), 20))
        // Uses the same lock as onResume; a null looper skips the quit.
        synchronized(previewThread) {
            val handler = previewThread.threadLooper
            handler?.quitSafely()
        }
    }

    override fun onDetach() {

        LogHelper.get().d(StringDecoder.decode(byteArrayOf(), 190))
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        // Stores the read value plus one, with a default of 1 when nothing is stored, so a first
        // run writes 2.
        mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 33),
            mmkv.decodeInt(
                TextDecoder.decode(
                    byteArrayOf(),
                    174
                ), 1
            ) + 1
        )

        val dryingTime = CameraConfig.instance
        // Only ordinals 0 to 3 update a counter; any other type ordinal leaves MMKV untouched.
        when (dryingTime.type.ordinal) {
            0 -> mmkv.encode(
                StringDecoder.decode(byteArrayOf(), 133),
                mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 56), 1) + 1
            )

            1 -> mmkv.encode(
                StringDecoder.decode(byteArrayOf(), 69),
                mmkv.decodeInt(
                    TextDecoder.decode(byteArrayOf(), 10),
                    1
                ) + 1
            )

            2 -> mmkv.encode(
                TextDecoder.decode(byteArrayOf(), 52),
                mmkv.decodeInt(TextDecoder.decode(byteArrayOf(), 69), 1) + 1
            )

            3 -> mmkv.encode(
                StringDecoder.decode(byteArrayOf(), 114),
                mmkv.decodeInt(
                    TextDecoder.decode(byteArrayOf(), 129),
                    1
                ) + 1
            )
        }


        vag.hintText.text = dryingTime.type.value
        // Records a type before finishing the host activity; if the fragment is detached, activity
        // is null and nothing closes.
        vag.closeButton.setDebouncedClickListener {
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 1))
            CameraConfig.instance.recordType(
                TextDecoder.decode(
                    byteArrayOf(),
                    122
                )
            )
            activity?.finish()
        }

        vag.settingsButton.setDebouncedClickListener {
            EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 134))
            // toggleFlash returns the new mode for the log, while the icon is refreshed afterwards
            // from getFlashMode.
            val flashMode = cameraController.toggleFlash()
            LogHelper.get().d(
                TextDecoder.decode(
                    byteArrayOf(),
                    167
                ) + flashMode
            )
            updateFlashIcon()
        }

        vag.switchCameraButton.setDebouncedClickListener {
            EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 135))
            // Re-enables capture, which the capture button disables until the next resume or
            // camera switch.
            vag.captureButton.isEnabled = true
            cameraController.switchCamera()
        }

        vag.albumButton.setDebouncedClickListener {
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 7))
            PermissionHelper.request(
                this,
                arrayOf<String>(),
                action = AlbumPermissionCallback
            )
        }

        vag.captureButton.setDebouncedClickListener {
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 174))
            // Disabled first, so repeated taps cannot start a second capture while one is in
            // progress.
            vag.captureButton.isEnabled = false
            LogHelper.get().d(
                TextDecoder.decode(
                    byteArrayOf(),
                    85
                ) + cameraController.getCameraInfo()
            )
            cameraController.takePicture()
            val thread = previewThread
            // the render thread reads this flag under the same lock
            synchronized(thread.lock) {
                thread.state.captureRequested = true
            }
            // Sends the same message onFrameAvailable sends, after the flag is set, so the handler
            // sees the request.
            thread.renderHandler.sendEmptyMessage(4)
        }

        vag.alphaButton.setOnClickListener {
            val eventData = StringDecoder.decode(byteArrayOf(), 236)
            EventDispatcher.track(eventData)
            // INVISIBLE rather than GONE keeps the slider's layout space when it is hidden.
            if (vag.alphaSeekBar.visibility == View.VISIBLE) {
                vag.alphaSeekBar.visibility = View.INVISIBLE

            } else {
                vag.alphaSeekBar.visibility = View.VISIBLE

            }
        }
        vag.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to a fraction; with a max of 100, progress 50 gives 0.5 for both
                // current and target alpha.
                val alpha = (progress / 100.0f)
                renderer.params.alpha = alpha
                renderer.params.targetAlpha = alpha
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    override fun initData() {

    }
    /**
     * Every new camera frame posts message 4 to the render thread.
     */
    override fun onFrameAvailable(texture: SurfaceTexture) {
        previewThread.renderHandler.sendEmptyMessage(4)
    }
    /**
     * A TextureView listener that forwards surface life-cycle events to the render thread.
     */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            previewThread.postResize(width, height)
        }
        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
            // Ignored; drawing is driven by onFrameAvailable instead.
            return
        }
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val handler = previewThread.renderHandler
            // The texture travels as the message object; resize is posted after it, so the handler
            // receives the surface first.
            handler.sendMessage(handler.obtainMessage(1, texture))
            previewThread.postResize(width, height)
        }
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            val handler = previewThread.renderHandler
            handler.sendMessage(handler.obtainMessage(3))
            LogHelper.get().d(TextDecoder.decode(byteArrayOf(), 230))
            // Returning true tells TextureView to release the SurfaceTexture itself once this call
            // returns.
            return true
        }
    }

    // Saves the captured frame as a JPEG in the cache dir, then opens the next page with its path.
    override fun onPictureTaken(bitmap: Bitmap) {
        // The root is the external cache dir when Environment.getExternalStorageState() equals the
        // decoded constant, otherwise the internal cache dir; then come a separator, a decoded
        // segment and a decoded prefix.
        val appContext = requireContext()
        val stringBuilder: StringBuilder = StringBuilders.create(
            if (TextDecoder.decode(byteArrayOf(), 3) == Environment.getExternalStorageState()) {
                appContext.externalCacheDir!!.absolutePath
            } else {
                appContext.cacheDir.absolutePath
            }
        )
        val separator = File.separator
        stringBuilder.append(separator)
        StringBuilders.appendWithSeparator(byteArrayOf(), 37, stringBuilder, separator)
        val nameBuilder = stringBuilder.append(TextDecoder.decode(byteArrayOf(), 206))
            .append(System.currentTimeMillis())
        val fileName: String = StringBuilders.appendAndBuild(byteArrayOf(), 83, nameBuilder)
        val file = File(fileName)
        val parent = file.parentFile
        // Creates any missing directories before the stream opens the file.
        if (!parent!!.exists()) {
            file.parentFile!!.mkdirs()
        }
        LogHelper.get().d(StringDecoder.decode(byteArrayOf(), 107) + fileName)
        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(fileName))
            // Quality 100 is the highest JPEG setting; the bitmap is recycled right after, so it
            // must not be used after this call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            // Closing in finally flushes the buffered bytes; an IOException on close is ignored.
            if (bos != null) {
                try {
                    bos.close()
                } catch (e: IOException) {
                }
            }
        }
        // The saved path is passed to the next page as a string extra.
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 15))
            .withString(StringDecoder.decode(byteArrayOf(), 210), fileName)
            .navigation()
    }

    /**
     * Queues a TextureTask on the render handler under the handler's monitor, then calls notifyAll
     * to wake any thread waiting on that monitor; the cast is needed because Kotlin's Any does not
     * expose notifyAll.
     */
    override fun onPreviewTextureCreated(surfaceTexture: SurfaceTexture) {
        val thread = previewThread
        val task = TextureTask(thread, surfaceTexture)
        val handler = thread.renderHandler
        synchronized(handler) {
            handler.pendingTasks.add(task)
            (handler as java.lang.Object).notifyAll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
