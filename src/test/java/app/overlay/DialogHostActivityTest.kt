package app.overlay

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.tz.gg.kits.kl.KHReceiver
import org.robolectric.RuntimeEnvironment
import core.base.common.util.ui.shared.ParamStore
import core.biz.common.dialog.config.DialogKeys
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogHostActivityTest {

    private fun hostIntent() = Intent(RuntimeEnvironment.getApplication(), DialogHostActivity::class.java)
        .setAction("show")

    @After
    fun clearStore() {
        ParamStore.current = null
    }

    @Test
    fun showsQueuedFragmentAsFloatingWindowAndClosesOnBack() {
        val content = Fragment()
        ParamStore.obtain().apply {
            put(DialogKeys.FRAGMENT, content)
            put(DialogKeys.GRAVITY, Gravity.BOTTOM)
            put(DialogKeys.CLOSE_ON_BACK, true)
        }
        val controller = Robolectric.buildActivity(DialogHostActivity::class.java, hostIntent()).setup()
        val host = controller.get()

        assertSame(content, host.contentFragment)
        assertTrue(content.isAdded)
        assertEquals(android.R.id.content, content.id)
        assertEquals(Gravity.BOTTOM, host.window.attributes.gravity)
        assertFalse(host.isFinishing)

        host.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(host.isFinishing)
    }

    @Test
    fun closesAtOnceWithoutContentOrAction() {
        val noAction = Robolectric.buildActivity(DialogHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DialogHostActivity::class.java)).create().get()
        assertTrue(noAction.isFinishing)

        val noFragment = Robolectric.buildActivity(DialogHostActivity::class.java, hostIntent()).create().get()
        assertTrue(noFragment.isFinishing)
    }

    @Test
    fun resumedAgainItKeepsOneHomeKeyReceiverAndDropsItAtDestroy() {
        ParamStore.obtain().put(DialogKeys.FRAGMENT, Fragment())
        val controller = Robolectric.buildActivity(DialogHostActivity::class.java, hostIntent()).setup()
        fun homeKeyReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.broadcastReceiver is KHReceiver }
        // the receiver is registered half a second after the window shows; the user leaves and comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, homeKeyReceivers())

        controller.pause().stop().destroy()
        assertEquals(0, homeKeyReceivers())
    }
}
