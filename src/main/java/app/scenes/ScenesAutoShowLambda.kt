/*
 * When invoked, initializes CacheHelper before asking the ScenesManager instance returned by
 * peek() to show scene 12, then returns true.
 */
package app.scenes

import androidx.fragment.app.FragmentActivity
import app.storage.mmkv.CacheHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 初始化缓存后显示场景
 */
class ScenesAutoShowLambda(val activity: FragmentActivity) : () -> Any {
    override fun invoke(): Any {
        CacheHelper.instance.init()
        ScenesManager.INSTANCE.peek().showScene(activity, 12)
        return true
    }
}
