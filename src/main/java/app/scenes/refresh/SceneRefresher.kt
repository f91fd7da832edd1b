package app.scenes.refresh

import android.util.Log
import app.strings.StringDecoder as ByteStringDecoder
import app.common.util.CoroutineUtils
import app.store.MmkvStore
import app.strings.StringDecoder as StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneRefresher {

    companion object {
        @JvmField
        val refresherLazy = CoroutineUtils.lazy {
            SceneRefresher()
        }

        /** The one refresher, the name the home screen reaches it by. */
        @JvmStatic
        val instance: SceneRefresher
            get() = refresherLazy.value

        init {
            // The decoded value is not used
            ByteStringDecoder.decode(byteArrayOf(), 164)
        }
    }

    fun refreshScenesIfNeeded(force: Boolean) {
        // 14400000 ms = 4 hours
        if (force && (System.currentTimeMillis() - MmkvStore.getInstance().mmkv.decodeLong(StringCipher.decrypt(byteArrayOf(), 198), 0)) > 14400000) {
            forceRefreshAllScenes()
        } else if (!force) {
            forceRefreshAllScenes()
        }
    }

    /** The home screen turns the refresher on once it has registered the scenes: the cards are brought up to date. */
    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            refreshScenesIfNeeded(false)
        }
    }

    fun forceRefreshAllScenes() {
        val availableScenes = ScenesManager.getInstance().GetAvailableScenes()
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 119), StringCipher.decrypt(byteArrayOf(), 245) + availableScenes.size)
        availableScenes.forEach { (_, sceneBase) ->
            sceneBase.refresh(null)
        }
    }
}
