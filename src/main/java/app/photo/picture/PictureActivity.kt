/*
 * Shows one picture in a full-screen activity. setupActivity sets the status bar colour and system
 * UI flags, and on Android P and later it also sets the display cutout mode. onCreate inflates the
 * layout and fills the title from CameraConfig. It then reads the picture id from the launch
 * intent and loads it into the image view with Glide. onResume dispatches an analytics event and
 * records a type on CameraConfig each time the screen resumes.
 */
package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.tracking.EventDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.camera.base.CameraBaseActivity
import app.camera.CameraConfig
import app.image.gallery.LogHelper
import core.photo.module.res.R
import photo.binding.PhotoViewBinding
import base.util.ui.calls.UiCalls
import app.strings.StringDecoder as ObfuscatedStringDecoder
import core.helper.AdActionHelper
import app.strings.StringDecoder

@Route(path = "/photo/picture")
class PictureActivity : CameraBaseActivity() {
 @JvmField
 var pictureId: String? = ""

 override fun setupActivity() {
     val view = UiCalls.applyStatusBarColor(byteArrayOf(), 146, window, 0)
     UiCalls.setSystemUiFlags(byteArrayOf(), 51, view, 1280)
     // 3. 现代系统：强制启用“全屏模式”下的异形（挖孔）区域
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         window.attributes = window.attributes.apply {
             // SHORT_EDGES lets the window draw into the cutout area along the short screen edges.
             layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
         }
     }
     // Sets flags on the decor view after the cutout attributes have been assigned to the window.
     UiCalls.setSystemUiFlags(byteArrayOf(), 182, window.decorView, 9216)
 }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AdActionHelper.setContentView(this, R.layout.photo_activity_result_picture) as PhotoViewBinding
        // 绑定界面数据
        binding.model = ClickListener()
        // 更新界面数据
        binding.titleText.text = CameraConfig.instance.type.value
        // Lets the user shrink the image to half its fitted size.
        binding.imageView.minimumScale = 0.5f

        pictureId = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 47))
        LogHelper.getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 205) + pictureId)
        val requestManager = Glide.with(binding.imageView)
        // The id is passed to Glide as the load model. AUTOMATIC lets Glide choose the disk
        // caching for each data source.
        requestManager.load(pictureId)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .into(binding.imageView)
    }

    inner class ClickListener {
        /**
         * Gives the layout binding a reference back to the activity through the model object.
         */
        @JvmField val activity: PictureActivity = this@PictureActivity
    }

    public override fun onResume() {
        super.onResume()
        EventDispatcher.INSTANCE.dispatchEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 230))
        CameraConfig.instance.recordType(StringDecoder.decode(byteArrayOf(), 144))
    }
}
