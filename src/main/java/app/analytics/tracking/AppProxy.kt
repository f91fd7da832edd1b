/*
 * Holds process-wide app state in one object: the registered AppInfo, a lazily created storage
 * provider and activity tracker, and flags for readiness and one-time work. initialize stores the
 * registry, attaches it, registers lifecycle callbacks and queues a deferred start.
 * runPendingStart then calls runDeferredInit, which does the one-time setup: config, mode, battery
 * receiver, storage, launch stats, polling and launch-time writes. Most getters read appInfo on
 * each call, so they follow whichever AppInfo was set last; the lazy ones keep the value from
 * their first access. ActivityTracker counts activity lifecycle events to answer foreground and
 * resume queries.
 */
package app.analytics.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.base.store.kv.KvPrefs
import app.base.store.kv.StorageKeys
import app.analytics.tracking.ForegroundObserver
import app.base.util.device.BatteryMonitor
import app.base.util.device.DeviceState
import app.log.filter.LoggerFactory
import androidx.lifecycle.LiveData
import app.console.list.config.ConfigLoader
import app.console.list.config.EnvSwitch
import app.console.list.defaults.impl.DefaultAppInfo
import app.console.list.schedule.PollPolicy
import app.console.list.storage.StorageProvider
import app.console.list.trace.DefaultTraceHandler
import app.api.AppInfo
import app.registry.impl.AppInfoImpl
import app.console.services.ServiceLocator
import app.strings.StringDecoder
import app.runtime.debug.log.level.util.LogLevel
import ad.display.model.AdKey
import app.ui.page.ads.key.store.CurrentPageStore
import com.tz.gg.appproxy.AppCfgState
import com.tz.gg.pipe.kl.KL
import com.tz.gg.pipe.us.DoIProvider
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder as StringCipher

/** Process-wide facade over the registered [AppInfo]. */
object AppProxy {
    /**
     * Starts as DefaultAppInfo so getters return values before initialize; initialize and
     * runDeferredInit replace it.
     */
    var appInfo: AppInfo = DefaultAppInfo()

    val storageLazy = lazy { StorageProvider }

    val activityTrackerLazy = lazy { ActivityTracker() }

    /**
     * Flips once from false to true in startPrefetch and is never reset, so the loader launches at
     * most once per process.
     */
    val prefetchStarted = AtomicBoolean(false)

    var serviceRegistry = RecentsController()

    val readySubject = MutableLiveData(false)
    /**
     * -1 means not computed yet; isFeatureEnabled stores 1 or 0 here on first read and reuses it
     * afterwards.
     */
    var cachedFlag = -1
    /**
     * Set by initialize and cleared when runDeferredInit begins, so runPendingStart finds null
     * before initialize or after the deferred start has run.
     */
    var pendingStart: Runnable? = null

    /**
     * Volatile so isInitialized sees the latest value without taking the lock; it is only written
     * inside runDeferredInit's synchronized block.
     */
    @Volatile
    var initialized = false

    init {
        StringDecoder.decode(byteArrayOf(), 155)
    }

    @JvmStatic
    fun initialize(ctx: Context, registry: AppInfo, name: String) {
        val app = ctx.applicationContext as Application
        logger.i(StringCipher.decode(byteArrayOf(), 117))
        synchronized(this) {
            appInfo = registry
            AppInfoImpl.attach(appInfo)
            // registerLifecycle unregisters before registering, so calling it here and again in
            // runDeferredInit leaves the tracker registered once.
            app.let(::registerLifecycle)
            pendingStart = Runnable { runDeferredInit(app, registry, name) }
        }
    }

    @JvmStatic
    fun runDeferredInit(ctx: Context, registry: AppInfo, name: String) {
        val app = ctx.applicationContext as Application
        pendingStart = null
        synchronized(this) {
            // The return inside the inline synchronized block leaves the whole method, so every
            // step below, including those after the lock, runs only on the first call.
            if (initialized) {
                return
            }
            initialized = true
            appInfo = registry
            val dispatcher = InitTracer
            // The handler is set before the first mark so every stage mark in this method reaches
            // it.
            dispatcher.setHandler(DefaultTraceHandler())
            dispatcher.mark(StringCipher.decode(byteArrayOf(), 73))
            ConfigLoader.bind(appInfo)
            appInfo.setMode(
                if (EnvSwitch.isDebug()) StringCipher.decode(byteArrayOf(), 92)
                else StringDecoder.decode(byteArrayOf(), 207)
            )
            appInfo.init(app)
            // Attached again after init so AppInfoImpl holds the instance that init has just set
            // up.
            AppInfoImpl.attach(appInfo)
            dispatcher.mark(StringCipher.decode(byteArrayOf(), 179))
            // A failing receiver registration is swallowed so the rest of the setup still runs.
            try {
                ctx.registerReceiver(
                    BatteryMonitor.receiver,
                    IntentFilter("android.intent.action.BATTERY_CHANGED")
                )
            } catch (e: Throwable) {
            }
            logger.i(StringCipher.decode(byteArrayOf(), 153))
            getStorage().start()
            ConfigLoader.load()
            readySubject.value = true
            val stats = LaunchStats.read()
            // Increments the stored launch count, for example 4 becomes 5.
            KvPrefs.putInt(LaunchStats.KEY_LAUNCH_COUNT, stats.launchCount + 1)
            // Example: stored 0 gives 0 < 3000, so now is written; a time stored 1000 ms ago also
            // gets overwritten; a time from an hour ago is kept.
            val launchTime = stats.launchTime
            // Save the current time when no launch time is stored yet or the stored one is only seconds old
            if (launchTime < 3000L || Math.abs(System.currentTimeMillis() - launchTime) < 3000L) {
                KvPrefs.putLong(LaunchStats.KEY_LAUNCH_TIME, System.currentTimeMillis())
            }
        }
        // The watcher is added after storage was first started, and start is then called again
        // with the watcher in place.
        StorageProvider.listeners.add(StorageWatcher)
        getStorage().start()
        val policy = PollPolicy
        // The numbers below are passed to PollPolicy as they are; their units are decided by
        // PollPolicy.
        PollPolicy.deviceState = DeviceState.from(DeviceState.read())
        policy.setCheckInterval(30L)
        policy.setRetryDelay(15L)
        policy.setMaxRetries(2L)
        policy.setTimeout(5L)
        policy.setIdleInterval(30L)
        policy.setInitialDelay(0L)
        InitTracer.mark(StringCipher.decode(byteArrayOf(), 49))
        registerLifecycle(app)
        val launchKey = getPreferenceKey()
        // Reads the long under the preference key, with -1 when absent, and passes it to
        // LaunchTimeWriter, which returns the Completable; LaunchCompleteAction runs when it
        // completes.
        val savedLaunch = StorageKeys.shared.rx().getLong(launchKey, -1L)
        savedLaunch.flatMapCompletable(LaunchTimeWriter(launchKey))
            .subscribeBy(onComplete = LaunchCompleteAction)
        val storageKey = getStorageKey()
        // Writes the name only when it differs from the stored one, so a repeat start with the
        // same name writes nothing.
        if (KvPrefs.getString(storageKey) != name) {
            KvPrefs.putString(storageKey, name)
        }
        val provider = ServiceLocator.get(StringDecoder.decode(byteArrayOf(), 215)) as DoIProvider?
        provider?.prepare()
        readySubject.value = true
    }

    @JvmStatic
    fun runPendingStart() {
        // Runs the deferred init queued by initialize; without initialize it only logs a warning.
        val start = pendingStart
        if (start == null) {
            logger.w(StringCipher.decode(byteArrayOf(), 8))
            return
        }
        logger.i(StringDecoder.decode(byteArrayOf(), 144))
        start.run()
    }

    /** No activity of the app is started. */
    fun isBackground(): Boolean = !getActivityTracker().isForeground()

    fun isInitialized(): Boolean = initialized

    /** Restricted mode (home menus keep only unrestricted scenes); nothing in the first commit turns it on. */
    var restricted = false
    fun isRestricted(): Boolean = restricted

    fun getCurrentPage(): AdKey? = currentPageStore

    fun launchTime(): Single<Long> = launchTime

    /**
     * Reads appInfo's readyState, not readySubject; a null value counts as not ready.
     */
    fun isReady(): Boolean {
        return readyState.value ?: false
    }

    val isFeatureEnabled: Boolean
        get() {
            if (cachedFlag == -1) {
                // Compares the channel with the decoded text ignoring case; later channel changes
                // are not seen once the result is cached.
                cachedFlag = if (getAppChannel().equals(
                        StringCipher.decode(byteArrayOf(), 69),
                        true
                    )
                ) 1 else 0
            }
            return cachedFlag == 1
        }

    val providerLazy = lazy {
        // Built once from the appInfo current at first access.
        AppConfig(
            appInfo, appInfo.featureSwitch
        )
    }

    val cfgState: AppCfgState
        get() = providerLazy.value.cfgStates[appInfo.cfgIndex]

    val appNameLazy: Lazy<String> = lazy { appInfo.appName }

    fun getAppVersion(): String {
        return appVersionLazy.value
    }

    /** When the app was first installed (the package's first install time), read on each get(). */
    fun installTimePref(): java.util.function.Supplier<Long> = java.util.function.Supplier {
        app.storage.AppContextHolder.application.let { it.packageManager.getPackageInfo(it.packageName, 0).firstInstallTime }
    }

    /** The installed package's version code (the console's version row). */
    fun versionCode(): Long = app.storage.AppContextHolder.application.let {
        // PackageInfoCompat returns the long version code on newer platforms and the int
        // versionCode on older ones.
        androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0))
    }

    val appVersionLazy: Lazy<String> = lazy { appInfo.appVersion }

    /** The identity getters under the property names their Kotlin callers use. */
    @get:JvmName("appIdValue") val appId: String get() = getAppId()
    /**
     * JvmName gives the property getter a different JVM name so it does not clash with
     * getSessionId(); channel and appId are renamed for the same reason.
     */
    @get:JvmName("sessionIdValue") val sessionId: String get() = getSessionId()
    @get:JvmName("channelValue") val channel: String get() = getAppChannel()
    /**
     * Can coexist with the channel property because that getter is renamed to channelValue.
     */
    fun getChannel(): String = getAppChannel()
    val appName: String get() = appNameLazy.value

    fun getAppId(): String {
        return appInfo.appId
    }

    fun getAppChannel(): String {
        return appInfo.channel
    }

    fun getPackageName(): String {
        return appInfo.packageName
    }

    fun getSessionId(): String {
        return appInfo.sessionId
    }

    fun getStorage(): StorageProvider {
        return storageLazy.value
    }

    fun getStorageKey(): String {
        // Key under which runDeferredInit stores the name passed to initialize.
        return StorageKeys.build(
            StringDecoder.decode(byteArrayOf(), 88),
            StringCipher.decode(byteArrayOf(), 215),
            StringDecoder.decode(
                byteArrayOf(),
                118
            )
        )
    }

    fun getPreferenceKey(): String {
        // Key shared by runDeferredInit, which reads it with default -1, and launchTime, which
        // reads it with default 0.
        return StorageKeys.build(
            StringCipher.decode(byteArrayOf(), 158),
            StringDecoder.decode(byteArrayOf(), 133),
            StringCipher.decode(
                byteArrayOf(),
                47
            )
        )
    }

    fun registerLifecycle(app: Application) {
        // Unregistering first keeps repeated calls from adding the same tracker twice.
        app.unregisterActivityLifecycleCallbacks(getActivityTracker())
        app.registerActivityLifecycleCallbacks(getActivityTracker())
    }

    val isStorageReady: Boolean
        get() = StorageProvider.ready.get()

    val logger: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(
            StringCipher.decode(byteArrayOf(), 191)
        )

    fun getActivityTracker(): ActivityTracker {
        return activityTrackerLazy.value
    }

    val launchTime: Single<Long>
        get() {
            val key = getPreferenceKey()
            return StorageKeys.shared.rx().getLong(key, 0L)
        }

    val deviceModel: String
        get() = appInfo.deviceModel

    val deviceId: String
        get() = appInfo.deviceId

    val buildFlavor: String
        get() = appInfo.buildFlavor

    val currentPageStore: AdKey?
        get() {
            // Takes the last page of the store; the null check returns null when there is none.
            val top = CurrentPageStore.getInstance().pages.peekLast()
            return if (top == null) null else top.value as AdKey?
        }

    val readyState: LiveData<Boolean>
        get() {
            return appInfo.readyState()
        }

    fun startPrefetch() {
        // compareAndSet lets only the first caller launch; the flag stays set even when no parser
        // is found.
        if (prefetchStarted.compareAndSet(false, true)) {
            GlobalScope.launch(Dispatchers.IO) {
                val parser = ServiceLocator.get(
                    StringDecoder.decode(byteArrayOf(), 79)
                ) as KL?
                if (parser != null) {
                    parser.loader().load()
                }
            }
        }
    }

    /**
     * Keeps its counts in AtomicIntegers, which update atomically on any thread.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Activities created and not yet destroyed.
         */
        val createdCount = AtomicInteger()
        /**
         * Counts only live activities that implement ForegroundObserver.
         */
        val foregroundCount = AtomicInteger()

        var currentActivityRef: WeakReference<Activity?>? = null
        val resumedCount = AtomicInteger()
        val startedCount = AtomicInteger()

        var lastPausedTime: Long = 0L

        /**
         * Fed with postValue, so updates reach observers on the main thread and quick successive
         * posts may be seen only as the latest value.
         */
        val resumedState: MutableLiveData<Int> = MutableLiveData()

        fun isForeground(): Boolean {
            return startedCount.get() > 0
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdCount.incrementAndGet()
            // Tracked in step with the decrement in onActivityDestroyed.
            if (activity is ForegroundObserver) {
                foregroundCount.incrementAndGet()
            }
            appInfo.onActivityCreated(activity)
            if (LogLevel.isEnabled(1)) {
                LoggerFactory.log(
                    StringCipher.decode(
                        byteArrayOf(),
                        196
                    ) + createdCount.get()
                )
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            if (activity is ForegroundObserver) {
                foregroundCount.decrementAndGet()
            }
            if (LogLevel.isEnabled(1)) {
                LoggerFactory.log(
                    StringCipher.decode(
                        byteArrayOf(),
                        196
                    ) + createdCount.get()
                )
            }
        }

        override fun onActivityPaused(activity: Activity) {
            appInfo.onActivityPaused(activity)
            lastPausedTime = System.currentTimeMillis()
            // Moving from activity A to B usually pauses A before B resumes, so the count goes 1,
            // 0, 1.
            val count = resumedCount.decrementAndGet()
            resumedState.postValue(count)
        }

        override fun onActivityResumed(activity: Activity) {
            appInfo.onActivityResumed(activity)
            currentActivityRef = WeakReference(activity)
            val count = resumedCount.incrementAndGet()
            resumedState.postValue(count)
        }

        override fun onActivityStarted(activity: Activity) {
            // B usually starts before A stops, so during a switch the count stays above 0 and
            // isForeground stays true.
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }
}
