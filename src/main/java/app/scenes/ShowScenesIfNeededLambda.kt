/*
 * Initializes the cache and then may show scene 10; it returns true whether or not the scene was
 * shown.
 */
package app.scenes

import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.AppProxy
import app.storage.mmkv.CacheHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ShowScenesIfNeededLambda(val activity: FragmentActivity) : () -> Any {
    override fun invoke(): Any {
        CacheHelper.instance.init()

        // The scene is skipped while AppProxy reports the app is in the background.
        if (!AppProxy.isBackground()) {
            ScenesManager.INSTANCE.peek().showScene(activity, 10)
        }
        return true
    }
}
