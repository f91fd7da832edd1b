/*
 * Checks DailyGate.shouldShow against two inputs: the install time in Robolectric's package info
 * and the timestamp of DailyGate.dailyFlagCache. Setting the cache timestamp four hours back makes
 * a stored answer stale, so the gate works out its answer again.
 */
package app.console.list

import app.storage.AppContextHolder
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

// The daily gate is open on the day the app was installed and closed from the next day on; its answer
// is kept for three hours.
@RunWith(RobolectricTestRunner::class)
class DailyGateTest {
    @Test
    fun openOnInstallDayClosedLaterAndTheAnswerIsKeptThreeHours() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        ShadowSystemClock.advanceBy(Duration.ofDays(10))
        val cache = DailyGate.dailyFlagCache
        cache.put(false)
        // put stamps the cache with the current time, which the test reads back as now.
        val now = cache.timestamp // the clock the gate reads
        val lapsed = now - Duration.ofHours(4).toMillis()

        cache.timestamp = lapsed
        info.firstInstallTime = now
        // The cache is stale and the install time equals now, so the gate is open.
        assertTrue(DailyGate.shouldShow())

        info.firstInstallTime = now - Duration.ofDays(2).toMillis()
        // Still true although the install is now two days old: the previous answer was cached with
        // a fresh timestamp and is reused.
        assertTrue(DailyGate.shouldShow())

        cache.timestamp = lapsed
        // Once the cache is stale again, the two-day-old install closes the gate.
        assertFalse(DailyGate.shouldShow())
    }
}
