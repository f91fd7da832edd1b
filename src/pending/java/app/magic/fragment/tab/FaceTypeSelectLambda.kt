/*
 * When the type is -2, it navigates through ARouter to one decoded route. Any other type is
 * logged, applied to CameraConfig as a FaceType, and then leads to navigation to a second decoded
 * route.
 */
package app.magic.fragment.tab

import app.strings.StringDecoder as TextCodec
import com.alibaba.android.arouter.launcher.ARouter
import app.camera.CameraConfig
import app.image.gallery.LogHelper
import com.mc.cpyr.lib_camera.FaceType
import app.strings.StringDecoder

/**
 * FaceTypeSelectLambda: 人脸类型选择回调。
 * 根据传入的类型配置相机 FaceType 并跳转页面；类型为 -2 时跳转到另一页面。
 */
object FaceTypeSelectLambda : (Int) -> Unit {
    override fun invoke(p0: Int) {
        val type = p0
        if (type == -2) {
            ARouter.getInstance()
                .build(TextCodec.decode(byteArrayOf(), 111))
                .navigation()
        } else {
            LogHelper.getInstance().log(
                StringDecoder.decode(byteArrayOf(), 204) + type
            )
            // Only 0 to 3 set a type. Any other value leaves CameraConfig unchanged but still
            // navigates: for example, 5 is logged and the page opens with the previously set type.
            when (type) {
                0 -> CameraConfig.setType(FaceType.AGE_CHANGE)
                1 -> CameraConfig.setType(FaceType.BACK_CHILDHOOD)
                2 -> CameraConfig.setType(FaceType.CARTOON)
                3 -> CameraConfig.setType(FaceType.SWAP_GENDER)
            }
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 208)).navigation()
        }
    }
}
