package app.photo.fragment

import android.widget.Toast
import app.analytics.tracking.EventDispatcher
import app.image.gallery.LogHelper
import com.mc.cpyr.module_photo.databinding.FragmentCameraPreviewBinding
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.mc.cpyr.module_photo.recorder.CameraRecorder
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0

class VignetteFilter(val fragment: CameraPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        EventDispatcher.onEvent(o0O0O0O0.oOOoOOOO(byteArrayOf(), 22))
        if (agreed) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 12))
            LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 237))

            val cameraController = fragment.cameraController
            cameraController.start()

            // 根据相机方向确定纹理大小
            val textureWidth: Int
            val textureHeight: Int
            if (cameraController.orientation == 90 || cameraController.orientation == 270) {
                // 90/270度时宽高互换
                textureWidth = cameraController.getPreviewHeight()
                textureHeight = cameraController.getPreviewWidth()
            } else {
                textureWidth = cameraController.getPreviewWidth()
                textureHeight = cameraController.getPreviewHeight()
            }

            // 预览线程配置
            val previewThread = fragment.previewThread
            val glHelper = previewThread.glHelper
            // 更新纹理尺寸
            glHelper.textureHeight = textureHeight
            glHelper.textureWidth = textureWidth
            // 视图尺寸已知时重新初始化
            if (glHelper.viewWidth != 0 && glHelper.viewHeight != 0) {
                glHelper.initGl()
                glHelper.updateSurface()
            }
            previewThread.handler?.postResize(textureWidth, textureHeight)

            // 初始化录制功能
            fragment.recorder = CameraRecorder(fragment.requireContext())

            // 添加纹理视图到布局
            val binding = fragment.binding() as FragmentCameraPreviewBinding
            binding.measureFrame.addView(fragment.textureView())
            fragment.textureView().surfaceTextureListener = fragment.surfaceListener
        } else {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 154))
            Toast.makeText(
                fragment.requireContext(),
                o0O0O0O0.oOOoOOOO(byteArrayOf(), 200), Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
    }
}
