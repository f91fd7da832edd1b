/*
 * Defines scene card 18 and a permission step that opens a route once permission is given.
 * createSceneInfo builds the card from StringDecoder text. One of its fields depends on whether
 * the manager is in alternate mode. requestPermission passes the scene config's key to
 * PermissionHelper. Only a granted result in the callback leads to ARouter navigation followed by
 * hint.
 */
package scenes.model

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.download.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.SceneBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.dialog.PermissionHelper
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import java.util.function.Consumer

open class QqCleanPermissionScene : SceneBase() {

    override fun createSceneInfo(): SceneItem {
        val manager = ScenesManager.getInstance()
        return SceneItem(
            18,
            TextDecoder.decode(byteArrayOf(), 246),
            TextDecoder.decode(byteArrayOf(), 96),
            if (manager.isAlternateMode()) StringDecoder.decode(byteArrayOf(), 162)
            else TextDecoder.decode(byteArrayOf(), 198),
            "",
            StringDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 212),
            "",
            StringDecoder.decode(byteArrayOf(), 175),
            isNew = false
        )
    }

    override fun requestPermission(context: Context): Boolean {
        PermissionHelper.requestPermission(
            context,
            sceneConfig.key,
            Consumer { granted: Boolean ->
                if (granted) {
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 254)).navigation()
                    hint()
                }
            }
        )
        // Returns true whether the permission is granted or refused, since the outcome is handled
        // only inside the callback.
        return true
    }
}
