package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.tracking.EventDispatcher
import core.imaging.request.ImageLoader
import core.imaging.request.options.impl.factory.ImageOptions
import core.media.base.ui.common.activity.CameraBaseActivity
import core.media.base.ui.common.loader.ImageLoadPolicy
import core.media.base.ui.common.loader.ImageRequestManager
import app.camera.CameraConfig
import app.image.gallery.LogHelper
import core.photo.module.res.R
import photo.binding.PhotoViewBinding
import core.util.reflect.invoke.ReflectCalls
import app.strings.StringDecoder as ObfuscatedStringDecoder
import support.binding.AdActionHelper
import app.strings.StringDecoder

@Route(path = "/photo/picture")
class PictureActivity : CameraBaseActivity() {
 @JvmField
 var pictureId: String? = ""

 override fun setupImmersiveWindow() {
     val view = ReflectCalls.invokeForView(byteArrayOf(), 146, window, 0)
     ReflectCalls.invokeWithInt(byteArrayOf(), 51, view, 1280)
     // 3. 现代系统：强制启用“全屏模式”下的异形（挖孔）区域
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         window.attributes = window.attributes.apply {
             layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
         }
     }
     ReflectCalls.invokeWithInt(byteArrayOf(), 182, window.decorView, 9216)
 }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AdActionHelper.setContentView(this, R.layout.photo_activity_result_picture) as PhotoViewBinding
        // 绑定界面数据
        binding.model = Inner()
        // 更新界面数据
        binding.titleText.text = CameraConfig.instance.type.value
        binding.photoView.minimumScale = 0.5f

        pictureId = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 47))
        LogHelper.getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 205) + pictureId)
        val requestManager = ImageLoader.with(binding.photoView) as ImageRequestManager
        requestManager.load(pictureId).applyDefaults()
            .apply(ImageOptions.of(ImageLoadPolicy.DEFAULT))
            .into(binding.photoView)
    }

    inner class Inner {

    }

    public override fun onResume() {
        super.onResume()
        EventDispatcher.INSTANCE.dispatchEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 230))
        CameraConfig.instance.log(StringDecoder.decode(byteArrayOf(), 144))
    }
}
