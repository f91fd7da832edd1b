package net.ixranix.qectswifi

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics.tracking.AppProxy
import app.api.signed.ApiSession
import app.config.cache.ConfigCache
import app.gallery.job.recycled.CleanRecycledDataTask
import org.robolectric.shadows.ShadowLog
import app.base.core.BaseGate
import app.base.sdk.core.storage.prefs.AdViewBinding
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.ConfigBuilder
import app.crash.handler.CrashReporter
import app.crash.handler.UncaughtHandler
import app.log.filter.LoggerFactory
import app.log2.LogSink
import app.nav.screen.PageCache
import app.registry.AppRegistry
import app.sdk.init.SdkInitializer
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant
import com.vimedia.core.kinetic.config.ADConfig
import core.app.logging.collector.registry.Collector
import core.app.setup.main.App
import core.sdk.vendor.bridge.entry.ArgChecks
import app.storage.AppContextHolder
import com.app.base.core.config.store.ConfigStore
import com.tz.gg.appproxy.online.OnlineTimeWork
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import app.work.scheduler.WorkScheduler
import com.vellafen.api.manager.worker.ProxyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.awaitCancellation
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = CleanerApplicationTest.Started::class)
class CleanerApplicationTest {
    /**
     * The application, started with a WorkManager of its own that runs on the calling thread (the
     * tests share one JVM, where WorkManager would stay bound to the first test's application).
     */
    class Started : CleanerApplication() {
        override fun onCreate() {
            // the online config's server is this machine (its own address is hidden): a free local port
            if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
                System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
            }
            val now = Executor { it.run() }
            WorkManagerImpl.setDelegate(WorkManagerImpl(this, Configuration.Builder().setExecutor(now).build(), WorkManagerTaskExecutor(now), true))
            super.onCreate()
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Lets WorkManager run the requests of worker class [name] (the workers start on the main thread). */
    fun works(name: String, done: (List<WorkInfo>) -> Boolean): List<WorkInfo> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = WorkManager.getInstance(app).getWorkInfosByTag(name).get()
            if (done(infos)) return infos
            Thread.sleep(25)
        }
        return WorkManager.getInstance(app).getWorkInfosByTag(name).get()
    }

    /** A widget gate that is ready and stays enabled, run every minute. */
    class ReadyGate : BaseGate() {
        override suspend fun awaitReady() = true
        override fun getDelayMillis(value: Int) = 60_000L
    }

    /** The initial delay of the request waiting among [infos] (the workers schedule their next run). */
    fun delay(infos: List<WorkInfo>): Long {
        val waiting = infos.singleOrNull { it.state == WorkInfo.State.ENQUEUED } ?: return -1L
        return WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(waiting.id.toString()).initialDelay
    }

    @Test
    fun proxyWorkerRunsTheGateAndSchedulesItsNextRunWhileItStaysEnabled() {
        ProxyWorker.schedule(ReadyGate::class.java, 0)
        val runs = works(ProxyWorker::class.java.name) { delay(it) > 0L }
        assertEquals(60_001L, delay(runs))
    }

    /** A widget gate that waits until its run is cancelled; [ended] counts down once its run is over. */
    class WaitingGate : BaseGate() {
        companion object {
            val waiting = CountDownLatch(1)
            val ended = CountDownLatch(1)
        }
        override suspend fun awaitReady(): Boolean {
            waiting.countDown()
            awaitCancellation()
        }
        override fun isEnabled() = true.also { ended.countDown() }
        override fun getDelayMillis(value: Int) = 60_000L
    }

    @Test
    fun proxyWorkerCancelledWhileItsGateWaitsQueuesNoNextRun() {
        ProxyWorker.schedule(WaitingGate::class.java, 0)
        works(ProxyWorker::class.java.name) { WaitingGate.waiting.count == 0L }
        ProxyWorker.cancel(WaitingGate::class.java)
        assertTrue(WaitingGate.ended.await(5, TimeUnit.SECONDS))
        Thread.sleep(300)
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WaitingGate::class.java.name).get()
        assertEquals(listOf(WorkInfo.State.CANCELLED), infos.map { it.state })
    }

    @Test
    fun startSetsTheHoldersInstallsTheCrashHandlerAndStartsAppProxy() {
        assertTrue(app is CleanerApplication)
        assertSame(app, AppContextHolder.application)
        assertSame(UncaughtHandler, Thread.getDefaultUncaughtExceptionHandler())
        assertTrue(CrashReporter.installed)
        assertTrue(AppProxy.isInitialized())
    }

    @Test
    fun appInitCallbackStartsTheVendorSdkAndItsConfigListenerTakesTheAdPositions() {
        assertSame(app, App.getInstance().application)
        assertSame(app, ArgChecks.application)
        assertNotNull(Collector.registry.handlerLazy)
        val listener = AppRegistry.instance.msgListener as SdkInitializer.ConfigListener
        // the SDK reports its ad positions: they become the item list (the preloads wait for the ad SDK's start)
        val positions = ADManager.getInstance().config.oooOO00
        positions.add(ADConfig.Position("home_banner", "", "unit-1"))
        try {
            listener.onConfigChanged(Constant.CFGTYPE.APP_CONFIG, Constant.CFGCODE.SUCCESS)
            val expected = AdItemList(listOf(AdItem("home_banner", "", "unit-1")))
            repeat(200) { if (ConfigBuilder.getInstance().current() != expected) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(expected, ConfigBuilder.getInstance().current())
        } finally {
            positions.clear()
        }
        // the news source config: its source has none while the app's server is not reached, so it posts the error
        PageCache.instance.pages!!.value = null
        listener.onConfigChanged(Constant.CFGTYPE.AD_CONFIG, Constant.CFGCODE.FAIL)
        repeat(200) { if (PageCache.instance.pages!!.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, PageCache.instance.pages!!.value?.code)
    }

    @Test
    fun startSchedulesTheWorkersAndEachDoesItsWork() {
        // the server-time worker runs at once (its unique name is hidden, so it goes by its class tag);
        // its server list is empty, so its run stops at "bound must be positive" (logged) and waits to be tried again
        val retried = { w: WorkInfo -> w.state == WorkInfo.State.ENQUEUED && w.runAttemptCount == 1 }
        val time = works(OnlineTimeWork::class.java.name) { it.any(retried) }
        assertTrue(time.toString(), time.any(retried))
        val lines = CopyOnWriteArrayList<String>()
        LoggerFactory.logger = LogSink { level, tag, message, _ -> lines += "$level $tag $message" }
        OnlineTimeWork.schedule(app, 0)
        works(OnlineTimeWork::class.java.name) { it.any { w -> retried(w) && w.id !in time.map { t -> t.id } } }
        assertTrue(lines.toString(), lines.any { it.startsWith("6 ${OnlineTimeWork.workName} ") && it.contains("IllegalArgumentException") })
        assertEquals(0L, AdViewBinding.cards.getLong("", 0L))
        // the MMC worker (started with no delay) refreshes the app info and schedules its next run in 30 minutes
        works(SdkMMCWork::class.java.name) { delay(it) >= 1800_000L }
        assertTrue(delay(works(SdkMMCWork::class.java.name) { true }) in 1800_000L..1814_000L)
        // the daily alive worker's names are decoded inline from emptied arrays (hidden): its run stops there
        val alive = works(AppAliveWork::class.java.name) { it.any { w -> w.state.isFinished } }
        assertTrue(alive.toString(), alive.any { it.state == WorkInfo.State.FAILED })
        // so are the alive-stats worker's (its log suffix)
        val stats = works(AliveStWork::class.java.name) { it.any { w -> w.state.isFinished } }
        assertTrue(stats.toString(), stats.any { it.state == WorkInfo.State.FAILED })
        // the config-update worker's first check waits 15 s, its own delay while no config is there
        assertEquals(15_000L, delay(works(SdkConfigUpdateWork::class.java.name) { true }))
    }

    @Test
    fun startPurgesTheRecycleBinUntilTheGalleryDatabasesHiddenName() {
        // the 7-day purge opens the gallery database first: Room refuses its hidden (empty) name, the start logs it
        val stop = ShadowLog.getLogs().map { it.msg }.single { it.contains(CleanRecycledDataTask::class.java.name + ".execute") }
        assertTrue(stop, stop.contains("androidx.room.Room.databaseBuilder"))
    }

    @Test
    fun onlineConfigCheckAsksForTheConfigAndSchedulesItsNextCheck() {
        // the start schedules the watchdog, which schedules it while the online config is missing
        assertEquals(900_000L, delay(works(SdkConfigDogWork::class.java.name) { true }))
        // its own preference name is decoded inline in its class initializer (hidden): its run stops there
        WorkScheduler.scheduleConfigDog(0)
        val dog = works(SdkConfigDogWork::class.java.name) { it.any { w -> w.state.isFinished } }
        assertTrue(dog.toString(), dog.any { it.state == WorkInfo.State.FAILED })
        // with no update time stored it asks for the config: the signed fetch stops at the hidden key name
        // and logs its error; the check schedules the next one in two hours
        val lines = CopyOnWriteArrayList<String>()
        LoggerFactory.logger = LogSink { level, tag, message, _ -> lines += "$level $tag $message" }
        // it also refreshes the activation report (ConfigCache): its signed parameters all have hidden names, so
        // signing leaves nothing out and the report is sent; no server answers on this machine, so its error
        // logger runs (it logs what printStackTrace() returns, Unit) and the held report stays the default
        val reportFailed = { lines.contains("4  kotlin.Unit") }
        WorkScheduler.scheduleOlCfgUpdate(0)
        val runs = works(OlCfgUpdateWork::class.java.name) { delay(it) > 0L && lines.any { l -> l.startsWith("6 ") && l.contains("out of bounds") } && reportFailed() }
        assertEquals(7200_000L, delay(runs))
        assertTrue(lines.toString(), lines.any { it.startsWith("6 ") && it.contains("out of bounds") })
        assertTrue(lines.toString(), reportFailed())
        assertSame(ConfigCache.DEFAULT_CONFIG, ConfigCache.getConfig())
    }
}
