/*
 * Describes an always-visible scene shown on the home screen: its config is a SceneItem with ID 20
 * and decoded text fields, and running it records the start and then opens an ARouter route,
 * reporting success as a Boolean.
 */
package scenes.model

import android.content.Context
import app.download.model.SceneItem
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import com.vellafen.sceneslib.R
import scenes.SceneBase

open class AppManagerScene : SceneBase() {
    override fun getSceneConfig(): SceneItem {
        return SceneItem(
            20,
            ByteStringDecoder.decode(byteArrayOf(), 25),
            ByteStringDecoder.decode(byteArrayOf(), 241),
            ByteStringDecoder.decode(byteArrayOf(), 236),
            ByteStringDecoder.decode(byteArrayOf(), 107),
            ByteStringDecoder.decode(byteArrayOf(), 86),
            StringCipher.decode(byteArrayOf(), 14),
            ByteStringDecoder.decode(byteArrayOf(), 126),
            StringCipher.decode(byteArrayOf(), 88),
            showInHome = true
        )
    }

    override fun runScene(context: Context): Boolean {
        return try {
            onSceneStarted()
            // onSceneStarted runs before navigation, so it is still called when building or
            // navigating the route throws.
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 24))
                .navigation()
            true
        } catch (e: Exception) {
            // Any Exception from the route maps to false; nothing is rethrown or logged.
            false
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.scenes_app_manager_icon
    }

    override fun isAlwaysVisible(): Boolean {
        return true
    }
}
