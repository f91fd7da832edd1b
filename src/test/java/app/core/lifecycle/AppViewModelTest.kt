/*
 * Builds an AppViewModel whose callback list is two recording callbacks plus AnalyticsAppCallback.
 * It runs the attach and create steps, then starts and stops two activities. The test checks that
 * callbacks run in priority order and that start and stop each arrive only once.
 */
package app.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import app.analytics.AnalyticsAppCallback
import com.dn.vi.app.base.app.callback.IAppCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    val seen = mutableListOf<String>()

    /**
     * Records each lifecycle call with its name in seen; rank is returned as the priority.
     */
    inner class Recording(val name: String, val rank: Int) : IAppCallback {
        override fun isAsync() = false
        override fun getPriority() = rank
        override fun onAppCreate(application: Application) { seen += "create $name" }
        override fun attachBaseContext(application: Application, context: Context) { seen += "attach $name" }
        override fun onAppStart(application: Application) { seen += "start $name" }
        override fun onAppStop(application: Application) { seen += "stop $name" }
        override fun onTrimMemory(application: Application, level: Int) {}
    }

    @Test
    fun callbacksRunHighestPriorityFirstAndHearTheFirstStartAndLastStop() {
        val app = RuntimeEnvironment.getApplication()
        val delegate = object : AppViewModel(app) {
            // Low is listed before high, so the expected order shows sorting by priority rather
            // than list order. AnalyticsAppCallback adds nothing to seen.
            override fun createCallbacks() = listOf(Recording("low", -1), AnalyticsAppCallback(), Recording("high", Int.MAX_VALUE))
        }
        delegate.attachBaseContext(app)
        delegate.onCreate()
        // Both activities start before either stops. Only the first start and the last stop are
        // heard as the app's start and stop.
        val first = Robolectric.buildActivity(Activity::class.java).create().start()
        val second = Robolectric.buildActivity(Activity::class.java).create().start()
        first.stop()
        second.stop()
        // Attach, then create, each highest priority first, then a single start and a single stop.
        assertEquals(
            listOf("attach high", "attach low", "create high", "create low", "start high", "start low", "stop high", "stop low"),
            seen
        )
    }
}
