/*
 * Runs UpdateScheduler with WorkManager forced onto the calling thread. It then polls until the
 * network probe has both cleared NetworkStatus.connected and left one enqueued follow-up job. The
 * delay of that job is read straight from WorkManager's internal work database, because WorkInfo
 * does not carry the initial delay.
 */
package com.mc.cpyr.lib_common.http

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.app.core.network.status.NetworkStatus
import net.ixranix.qectswifi.CleanerApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import update.UpdateScheduler
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = NetworkUpdateTest.Started::class)
class NetworkUpdateTest {
    /** The application with a WorkManager of its own that runs on the calling thread. */
    class Started : CleanerApplication() {
        override fun onCreate() {
            // An executor that runs each task immediately on the calling thread, so enqueued work
            // executes inside the test rather than on background threads.
            val now = Executor { it.run() }
            // setDelegate runs before super.onCreate so anything the application schedules at
            // startup already goes to this inline WorkManager.
            WorkManagerImpl.setDelegate(WorkManagerImpl(this, Configuration.Builder().setExecutor(now).build(), WorkManagerTaskExecutor(now), true))
            super.onCreate()
        }
    }

    /** The probe's host is a hidden name, so it cannot connect: it reports no network and schedules its next run. */
    @Test
    fun failedProbeReportsNoNetworkAndSchedulesTheNext() {
        val app = RuntimeEnvironment.getApplication()
        // Starts from connected, so a later false can only come from the probe.
        NetworkStatus.connected = true
        UpdateScheduler.schedule(0)
        // the work's tag is a hidden string ("")
        var infos = emptyList<WorkInfo>()
        // Up to 200 rounds of 25 ms, about 5 s, stopping once the flag is false and an ENQUEUED
        // job exists.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            infos = WorkManager.getInstance(app).getWorkInfosByTag("").get()
            if (!NetworkStatus.connected && infos.any { it.state == WorkInfo.State.ENQUEUED }) break
            Thread.sleep(25)
        }
        assertFalse(NetworkStatus.connected)
        val next = infos.single { it.state == WorkInfo.State.ENQUEUED }
        // initialDelay is in milliseconds; any value from 1 s to 60 s is accepted.
        val delay = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(next.id.toString()).initialDelay
        assertTrue(delay in 1_000L..60_000L)
        // Exactly one job may be waiting, so a second pending copy would fail the test.
        assertEquals(1, infos.count { it.state == WorkInfo.State.ENQUEUED })
    }
}
