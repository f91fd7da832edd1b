/*
 * Registers a permission-gated scene and an app-manager scene in a fresh ScenesManager and checks
 * that ids 18 and 20 return them. It then opens scene 18 without a storage grant and expects the
 * scene's start time to stay 0.
 */
package com.vellafen.sceneslib.manager.scenes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scenes.model.AppManagerScene
import scenes.model.QqCleanPermissionScene

@RunWith(RobolectricTestRunner::class)
class PermissionSceneTest {
    @Test
    fun sceneWithoutStorageGrantDoesNotStart() {
        val manager = ScenesManager()
        val scene = QqCleanPermissionScene()
        manager.register(scene)
        manager.register(AppManagerScene())
        assertSame(scene, manager.getScene(18))
        assertTrue(manager.getScene(20) is AppManagerScene)
        // No storage grant: the scene asks for it through the grant page, whose route is hidden (the
        // router fails there), and does not go on.
        runCatching { manager.openScene(RuntimeEnvironment.getApplication(), 18) }
        // A start time of 0 shows the open never went on to start the scene. The runCatching above
        // lets the router's failure pass without ending the test.
        assertEquals(0L, scene.lastStartTime)
    }
}
