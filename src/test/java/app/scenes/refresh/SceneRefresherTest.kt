package app.scenes.refresh

import app.store.MmkvStore
import app.strings.StringDecoder
import com.vellafen.sceneslib.manager.scenes.SceneBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneRefresherTest {
    @Test
    fun theCheckRefreshesTheScenesOnlyWhenTheLastRefreshIsOverFourHoursAgo() {
        var refreshed = 0
        val scene = object : SceneBase() {
            override val sceneTypes: List<Int> get() = listOf(9001)
            override fun runCleanTask(callBack: (() -> Unit)?) { refreshed++ }
        }
        val manager = ScenesManager.getInstance()
        manager.register(scene)
        // the last refresh time is kept under a hidden key
        val mmkv = MmkvStore.getInstance().mmkv
        val key = StringDecoder.decrypt(byteArrayOf(), 198)
        try {
            val hour = 3_600_000L
            mmkv.encode(key, System.currentTimeMillis() - hour)
            SceneRefresher.instance.refreshScenesIfNeeded(true)
            assertEquals(0, refreshed)
            mmkv.encode(key, System.currentTimeMillis() - 5 * hour)
            SceneRefresher.instance.refreshScenesIfNeeded(true)
            assertEquals(1, refreshed)
        } finally {
            // the store and the registry outlive the test: the time goes (a null text removes the key)
            mmkv.encode(key, null as String?)
            // the registry outlives the test and has no way to take a scene out: leave it as the other tests find it
            fun field(name: String) = ScenesManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(manager)
            (field("scenes") as MutableMap<*, *>).remove(9001)
            (field("registered") as MutableList<*>).remove(scene)
        }
    }
}
