/*
 * Starts the app process. The base context goes to AppContextHolder and the delegate. onCreate
 * then sets up crash handling, the delegate's cached value and callbacks, routing, RxJava's
 * fallback error handler, AppProxy, the page controller, activity tracking, ads, the workers and
 * the recycle-bin purge, in that order. AppDelegate supplies the cache options, the three start-up
 * callbacks and the action that getAction returns. Steps wrapped in runCatching only log a
 * failure, so the later steps still run.
 */
package net.ixranix.qectswifi

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.activity.tracker.ActivityTracker
import app.analytics.AnalyticsAppCallback
import app.analytics.tracking.AppProxy
import app.crash.handler.CrashReporter
import app.crash.handler.UncaughtHandler
import app.gallery.job.TaskRunner
import app.gallery.job.recycled.CleanRecycledDataTask
import app.init.AppStartupCallback
import app.lifecycle.delegate.BaseCleanupView
import app.lifecycle.delegate.DefaultAppDelegate
import app.log.filter.LoggerFactory
import app.startup3.AppInitCallback
import app.module.api.CacheOptions
import app.module.intercept.ActionProvider
import app.module.intercept.Interceptor2
import app.nav.screen.PageFragmentController
import app.registry.impl.AppInfoImpl
import app.storage.AppContextHolder
import app.ui.main.VignetteFilter
import app.widget.hot.PinWidgetHandler
import app.work.scheduler.WorkScheduler
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tz.gg.appproxy.online.OnlineTimeWork
import com.vellafen.apiimpl.ad.AdInitializer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.Callable

/**
 * The application: sets the context holders, installs the crash handler, runs the start-up
 * callbacks through its delegate, starts AppProxy and schedules the first run of the workers
 * (WorkManager takes its configuration from here, as the manifest has no start-up provider).
 */
open class CleanerApplication : Application(), ActionProvider, Configuration.Provider {

    /**
     * Made together with the application object, before attachBaseContext runs, so every lifecycle
     * method below can forward to it.
     */
    val delegate = AppDelegate(this)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before the delegate receives the context, so anything the delegate reads through
        // AppContextHolder already finds the application.
        AppContextHolder.application = this
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // The handler that was in place is saved first. Reading it after the swap would save
        // UncaughtHandler itself.
        CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler)
        CrashReporter.installed = true
        // the delegate's first step opens the debug-marker file, whose name is decoded inline from an
        // emptied array (a hidden value): that step stops there, is logged, and the start goes on
        runCatching { delegate.initialize() }.onFailure { LoggerFactory.logException(it, it.message) }
        // Runs once initialize has been tried, whatever its outcome, and before the delegate's own
        // onCreate.
        delegate.loadCachedValue()
        delegate.onCreate()
        ARouter.init(this)
        // errors that reach no subscriber are logged, not thrown at the thread (a page whose route
        // the router refuses must not take the app down)
        RxJavaPlugins.setErrorHandler { LoggerFactory.logException(it, it.message) }
        // AppProxy gets the app info and the app name before runPendingStart is called on it. The
        // two calls keep this order.
        AppProxy.initialize(this, AppInfoImpl(), getString(R.string.app_name))
        AppProxy.runPendingStart()
        // the page controller that the news pages and the widget checks ask (PageFragmentController hands on to it)
        PageFragmentController.getInstance().value = PinWidgetHandler()
        // the activity trackers: the created/resumed list and the background detector (AppForegroundTracker,
        // the back-to-front ad, is not registered: its background check asks for the activity manager under
        // a hidden service name, so every activity stop would end in a NullPointerException)
        registerActivityLifecycleCallbacks(ActivityTracker.lazyTracker.value.ActivityLifecycleListener())
        DefaultAppDelegate.getInstance().register(this)
        AdInitializer().init()
        // in the background its log message is decoded inline from an emptied array: stops there too
        runCatching { BaseCleanupView.initCrashReporter(delegate) }.onFailure { LoggerFactory.logException(it, it.message) }
        WorkScheduler.scheduleAppAlive(0)
        // the config check comes after the worker's own wait for a config that is not there yet
        WorkScheduler.scheduleConfigUpdate(15)
        WorkScheduler.scheduleMMC(0)
        WorkScheduler.scheduleAliveSt(0)
        // the watchdog, every 15 minutes: it schedules whichever config is still missing (the online
        // config's check among them) and itself again
        WorkScheduler.scheduleConfigDog(15)
        OnlineTimeWork.schedule(this, 0)
        // the recycle bin's purge of entries older than 7 days, on the gallery's task queue: the gallery
        // database's name is hidden, so Room refuses it and the step stops there (logged)
        runCatching { TaskRunner().execute(CleanRecycledDataTask()) }.onFailure { LoggerFactory.logException(it, it.message) }
    }

    /**
     * Uses only the builder's defaults. WorkManager asks the application for this configuration
     * when it initializes on first use, so no custom executor or worker factory is set.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwarded with the same level, after the framework's own handling.
        delegate.onTrimMemory(level)
    }

    override fun onTerminate() {
        // The delegate is torn down before the framework's onTerminate, the reverse of the order
        // used when starting.
        delegate.onTerminate()
        super.onTerminate()
    }

    /**
     * Every call reaches the delegate, which builds a new VignetteFilter each time, so the result
     * here is never null.
     */
    override fun getAction(): Interceptor2? = delegate.getAction()

    /** The application delegate: its callbacks and its action, the main screen. */
    class AppDelegate(application: Application) : BaseCleanupView(application) {
        // The Callable postpones the app-name lookup through basis until CacheOptions calls it.
        // False is passed as the first setting.
        override fun createConfig(): CacheOptions =
            CacheOptions(false, Callable { basis.getString(R.string.app_name) })

        // The three callbacks are handed to BaseCleanupView in this order.
        override fun createCallbacks(): List<IAppCallback> =
            listOf(AppInitCallback(), AnalyticsAppCallback(), AppStartupCallback())

        override fun getAction(): Interceptor2? = VignetteFilter()
    }
}
