/*
 * Calls WxErrorHandler directly with an IllegalStateException and records each result code that
 * the WXManager's progress listener receives. The main looper is drained so that posted callbacks
 * arrive before the asserts run. The boolean passed to the handler picks the path: true gives −104
 * and a toast, false gives −105.
 */
package app.wxauth

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.wxauth.model.WeChatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// WeChat sign-in through the social SDK; with no WeChat app here the SDK refuses, so the user is
// told why and the caller gets −104; a failed token request without forced login answers −105.
@RunWith(RobolectricTestRunner::class)
class WxLoginTest {
    /**
     * Result codes in arrival order; JUnit builds a new test instance for each test, so the list
     * always starts empty.
     */
    private val codes = mutableListOf<Int>()

    /**
     * Builds a fresh resumed activity and passes it as both constructor arguments of the manager,
     * then hooks up the listener that fills codes.
     */
    private fun manager(): WXManager {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return WXManager(activity, activity).apply {
            setWeProgressListener(object : WXManager.WeProgressListener {
                override fun onResult(code: Int, info: WeChatUserInfo?) { codes += code }
            })
        }
    }

    @Test
    fun aRefusedSignInIsToldAndAnswersMinus104() {
        val manager = manager()
        WxErrorHandler<Any>(manager, true, manager.callback).accept(IllegalStateException("token"))
        // Runs anything the handler posted to the main thread before codes and the toast are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-104), codes)
        assertEquals("sign-in is not available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedTokenRequestWithoutRetryAnswersMinus105() {
        val manager = manager()
        // Same exception as above; only the false flag differs, and it alone switches the answer
        // to −105 with no toast asserted.
        WxErrorHandler<Any>(manager, false, manager.callback).accept(IllegalStateException("token"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-105), codes)
    }
}
