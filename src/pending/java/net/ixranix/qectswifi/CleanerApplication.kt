package net.ixranix.qectswifi

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsAppCallback
import app.analytics.tracking.AppProxy
import app.crash.handler.CrashReporter
import app.crash.handler.UncaughtHandler
import app.init.AppStartupCallback
import app.lifecycle.delegate.BaseCleanupView
import app.module.api.CacheOptions
import app.module.intercept.ActionProvider
import app.module.intercept.Interceptor2
import app.registry.impl.AppInfoImpl
import app.startup3.AppInitCallback
import app.storage.AppContextHolder
import app.ui.main.VignetteFilter
import app.work.scheduler.WorkScheduler
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.Callable

/**
 * The application: sets the context holders, installs the crash handler, runs the start-up
 * callbacks through its delegate, starts AppProxy and schedules the first run of the workers.
 */
class CleanerApplication : Application(), ActionProvider {

    val delegate = AppDelegate(this)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.application = this
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler)
        CrashReporter.installed = true
        delegate.initialize()
        delegate.loadCachedValue()
        delegate.onCreate()
        AppProxy.initialize(this, AppInfoImpl(), getString(R.string.app_name))
        AppProxy.runPendingStart()
        BaseCleanupView.initCrashReporter(delegate)
        WorkScheduler.scheduleAliveSt(0)
        WorkScheduler.scheduleAppAlive(0)
        WorkScheduler.scheduleOlCfgUpdate(0)
        WorkScheduler.scheduleConfigUpdate(0)
        WorkScheduler.scheduleMMC(0)
        WorkScheduler.scheduleConfigDog(15)
        OnlineTimeWork.schedule(this, 0)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        delegate.onTrimMemory(level)
    }

    override fun onTerminate() {
        delegate.onTerminate()
        super.onTerminate()
    }

    override fun getAction(): Interceptor2? = delegate.getAction()

    /** The application delegate: its callbacks and its action, the main screen. */
    class AppDelegate(application: Application) : BaseCleanupView(application) {
        override fun createConfig(): CacheOptions =
            CacheOptions(false, Callable { basis.getString(R.string.app_name) })

        override fun createCallbacks(): List<IAppCallback> =
            listOf(AnalyticsAppCallback(), AppStartupCallback(), AppInitCallback())

        override fun getAction(): Interceptor2? = VignetteFilter()
    }
}
