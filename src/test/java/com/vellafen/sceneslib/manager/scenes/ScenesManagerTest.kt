package com.vellafen.sceneslib.manager.scenes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scenes.model.AntivirusScenes
import scenes.model.QQCacheCleanScenes
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScenesManagerTest {
    @Test
    fun registeredSceneIsFoundByItsIdAndOpensItsTaskList() {
        val manager = ScenesManager()
        val scene = AntivirusScenes()
        manager.register(scene)
        assertSame(scene, manager.getScene(23))
        assertEquals(3, scene.getTaskData().items!!.size)
        assertTrue(manager.showScene(RuntimeEnvironment.getApplication(), 23))
        assertTrue(scene.lastStartTime > 0)
    }

    @Test
    fun unknownIdOpensNothing() {
        val manager = ScenesManager()
        assertNull(manager.getScene(99))
        assertFalse(manager.openScene(RuntimeEnvironment.getApplication(), 99))
        assertSame(ScenesManager.getInstance(), ScenesManager.INSTANCE.peek())
    }

    @Test
    fun sceneOpenedOnAScreenRunsItsTasksAndEndsOnItsLanding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished = false
        val manager = ScenesManager()
        manager.register(QQCacheCleanScenes { finished = true })
        assertTrue(manager.openScene(activity, 101))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(finished)
        assertTrue(activity.isFinishing)
    }
}
