/*
 * Keeps one lifecycle callback object that counts started activities to notice when the app leaves
 * the foreground, and records created activities so they can be finished in a single pass. After
 * register is called, the framework drives the state through the callbacks; finishActivities later
 * reads the recorded activities and finishes those that pass its filter. The counter and
 * background flag are plain fields shared by the callbacks, with no locking.
 */
package app.lifecycle.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.rom.util.RomChecker
import app.log.filter.LoggerFactory
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import ui.dialog.base.DialogContract
import java.util.WeakHashMap

/**
 * Tracks [Activity] lifecycle to detect app foreground/background transitions
 * and manages batch activity finishing.
 */
class DefaultAppDelegate private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * The lazy delegate uses the default synchronized mode, so concurrent first calls to
         * getInstance still build only one instance.
         */
        private val delegateLazy = lazy { DefaultAppDelegate() }

        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 173)
        }

        fun getInstance(): DefaultAppDelegate = delegateLazy.value
    }

    private val isDebugBuild by lazy { RomChecker.debugFlag() }
    /**
     * Goes up in onActivityStarted and down in onActivityStopped; for example, two started
     * activities that both stop bring it back to 0, which marks the app as backgrounded.
     */
    var startedActivityCount = 0
    /**
     * Set when the started count reaches 0 and cleared on the next resume, so the background
     * branch runs once per transition.
     */
    var inBackground = false

    // Live activities mapped to their simple class names; keys are held weakly
    private val activities = WeakHashMap<Activity, String>(16)

    @Volatile
    var enabled = true

    fun register(application: Application) {
        // Removing the callback first means calling register twice does not attach it twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Entries leave the map on destroy, and the weak keys also let a collected activity drop
        // out if destroy is never seen.
        activities.put(activity, activity.javaClass.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement yields the new count, which is then compared with 0.
        val count = --startedActivityCount
        if (!inBackground && count == 0) {
            inBackground = true
            LoggerFactory.getLogger(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 147))
                .info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 250))
            LoggerFactory.getLogger(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 199))
                .info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 69) + isDebugBuild
                        + (o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 64)) + enabled)
            if (isDebugBuild) {
            }
        }
    }

    /**
     * With onlyFinishDialog true, DialogContract activities are only logged and kept; other
     * activities are finished when they are not IBase or are IOutApp, so an IBase that is not
     * IOutApp is never finished.
     */
    fun finishActivities(onlyFinishDialog: Boolean) {
        val actSet = activities.keys
        LoggerFactory.getLogger(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 246))
            .info(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 95) + actSet.size)
        if (actSet.isEmpty()) return
        // Looping over a copied list keeps the loop unaffected if the map changes while activities
        // are being finished.
        for (activity in actSet.toList()) {
            if (onlyFinishDialog && activity is DialogContract) {
                LoggerFactory.getLogger(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 162))
                    .info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 63) + activity)
            } else if (activity !is IBase || activity is IOutApp) {
                LoggerFactory.getLogger(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 176))
                    .debug(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 219) + activity.javaClass.name)
                activity.finish()
                // Passing 0 for both animations makes the finish happen with no transition.
                activity.overridePendingTransition(0, 0)
            }
        }
        // When RomChecker.isRom() is true, the calling thread is blocked for 500 ms, and an
        // interruption ends the wait silently.
        if (RomChecker.isRom()) {
            LoggerFactory.getLogger(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 223))
                .info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 214))
            try {
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
            }
        }
    }
}
