/*
 * Runs a CameraX preview and image analysis pair for one lens at a time, rebuilding both from the
 * stored size and lens flag whenever the camera starts. startCamera unbinds everything, clears the
 * lock state, writes the size, aspect ratio and lens into the builders' option maps, then binds
 * both use cases to the lifecycle owner. The lock state moves between 0 and lockStateBusy only on
 * the back lens, and splashOnce uses it to call preview.oO0OOO(true) and then oO0OOO(false) 500 ms
 * later. stopPreview switches lens by releasing, flipping the flag and starting again.
 */
package app.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Rational
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import app.image.gallery.LogHelper
import app.camera.module.ui.hint.FileEntry
import app.strings.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import oOo00O00.oOooo0o.oooOO00.o0OO0oO
import oOo00O00.oOooo0o.oooOO00.o0OoO0oO
import oOo00O00.oOooo0o.oooOO00.oO000oOo
import oOo00O00.oOooo0o.oooOO00.oO00o0O_2
import oOo00O00.oOooo0o.oooOO00.oO0o0000
import app.strings.StringDecoder as StringCipher

class CameraXController(
    private var lifecycleOwner: LifecycleOwner,
    cameraExecutor: java.util.concurrent.Executor
) : BaseCleanupView {
    private var stateCallback: ArgChecks? = null

    private var surfaceTexture: SurfaceTexture? = null
    private var previewListener: CameraAdStyleBinding? = null
    private lateinit var preview: Preview
    private var analyzer: AdViewBinding? = null
    private lateinit var imageAnalysis: ImageAnalysis

    /**
     * lockState only ever holds 0 or this value, and lockState() moves it back and forth between
     * the two.
     */
    private val lockStateBusy: Int = 1

    private val defaultWidth = 720
    private val defaultHeight = 1280

    /**
     * The stored size is in portrait order (720 by 1280) and goes unchanged to both use cases; the
     * target getters swap the values by orientation.
     */
    private var width = defaultWidth
    private var height = defaultHeight
    override var orientation: Int = 90
        private set
    private var frontCamera = true
    private var lockState = 0

    init {
        LogHelper.getInstance().i(StringDecoder.decode(byteArrayOf(), 147))
        this.lifecycleOwner = lifecycleOwner
        this.frontCamera = true
        this.orientation = 90
    }

    fun setAnalyzer(analyzer: AdViewBinding) {
        this.analyzer = analyzer
    }

    override fun startCamera() {

        // 关闭已绑定的 UseCase
        CameraX.unbindAll()
        // Because this runs on every start, any restart clears the lock, including the lens switch
        // in stopPreview.
        this.lockState = 0

        // 预览UseCase
        val previewBuilder = oO000oOo.o0O0O0O0(o0OO0oO.OO00())
        previewBuilder.oOooo0o(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        val previewSize = Size(width, height)
        // 目标分辨率与宽高比直接写入配置项
        previewBuilder.o0O0O0O0.o0O00o00.put(o0OoO0oO.o0o00o, previewSize)
        // The ratio comes from the same size, so the default gives Rational(720, 1280).
        previewBuilder.o0O0O0O0.o0O00o00.put(o0OoO0oO.OO00, Rational(previewSize.width, previewSize.height))
        preview = Preview(previewBuilder.build())
        val cb = AdCardsBinding(this)
        preview.setOnPreviewOutputUpdateListener(cb)

        // 图像分析UseCase
        val analysisOptions = o0OO0oO.OO00()
        val analysisBuilder = oO0o0000.o0O0O0O0(analysisOptions)
        // 镜头方向、目标分辨率、宽高比与读取模式直接写入配置项
        analysisOptions.o0O00o00.put(
            oO00o0O_2.o0O0O0O0,
            if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        )
        val analysisSize = Size(width, height)
        analysisBuilder.o0O0O0O0.o0O00o00.put(o0OoO0oO.o0o00o, analysisSize)
        analysisBuilder.o0O0O0O0.o0O00o00.put(o0OoO0oO.OO00, Rational(analysisSize.width, analysisSize.height))
        // In ACQUIRE_LATEST_IMAGE mode the analyzer receives the newest frame and older ones are
        // dropped if it falls behind.
        analysisBuilder.o0O0O0O0.o0O00o00.put(oO0o0000.ooO0ooO0, ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
        imageAnalysis = ImageAnalysis(analysisBuilder.build())
        // Binding both in one call ties them to the same lifecycle owner, so they start and stop
        // together.
        CameraX.bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        preview.oO0OOO(false)
    }

    override val targetWidth: Int
        get() = if (orientation == 90 || orientation == 270) height else width
    override fun splashOnce() {

        LogHelper.getInstance().i(
            StringDecoder.decode(byteArrayOf(), 41) + frontCamera + StringCipher.decode(byteArrayOf(), 98) + lockState
        )

        // On the front lens, or while unlocked, the call only logs.
        if (!frontCamera && lockState == lockStateBusy) {
            preview.oO0OOO(true)

            // 500ms 后恢复
            MainScope().launch {
                delay(500)
                preview.oO0OOO(false)
            }
        }
    }

    override fun setFrontCamera(value: Boolean) {
        frontCamera = value
    }

    @SuppressLint("RestrictedApi")
    override fun release() {
        val availableCameraLensFacing = CameraX.o0O0O0O0()
            .oooOO00(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)

        // 解除所有的usecase
        CameraX.unbindAll()
        // Clearing the field after release makes a second call skip the texture.
        if (surfaceTexture != null) {
            surfaceTexture!!.release()
            surfaceTexture = null
        }
    }

    override val isFrontCamera: Boolean
        get() = frontCamera

    override fun setStateCallback(callback: ArgChecks) {
        stateCallback = callback
    }

    /**
     * Returns true only for the step from unlocked to locked on the back lens; unlocking returns
     * false, and the front lens also shows a hint.
     */
    override fun lockState(): Boolean {
        if (frontCamera) {
            FileEntry.show(StringCipher.decode(byteArrayOf(), 147))
            return false
        }
        if (lockState == 0) {
            lockState = lockStateBusy
            return true
        } else {
            if (lockState == lockStateBusy) {
                lockState = 0
            }
        }
        return false
    }

    override val getLockState: Int
        get() = lockState

    override fun stopPreview() {
        preview.oO0OOO(false)
        release()
        // The flag flips between release and startCamera, so the new use cases are built for the
        // other lens.
        frontCamera = !frontCamera
        startCamera()
    }

    override val targetHeight: Int
        get() = if (orientation == 90 || orientation == 270) width else height

    override fun setPreviewListener(previewListener: CameraAdStyleBinding) {
        this.previewListener = previewListener
    }
}
