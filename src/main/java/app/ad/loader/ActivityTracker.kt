/*
 * Listens for activity lifecycle events and starts the ad SDK the first time an AdHostActivity
 * resumes; all the other callbacks do nothing. The single tracker is built on first use through a
 * lazy holder, and a flag on that instance keeps the start from happening twice.
 */
package app.ad.loader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import app.ad.api.callback.AdHostActivity
import app.ad.vendor.loader.startup.SdkInitializer
import app.common.util.core.delegate.impl.AsyncBridge
import app.strings.StringDecoder as ByteStringDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmField
        val instance: Lazy<ActivityTracker> = AsyncBridge.createLazy { ActivityTracker() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 234)
        }
    }

    /**
     * Becomes true once the SDK start has been triggered and is never reset, so later resumes skip
     * the start.
     */
    private val sdkStarted = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Start the SDK once, when the first host activity resumes.
        if (!sdkStarted.get() && activity is AdHostActivity) {
            // The flag is set before start() runs, so even if start() throws, no later resume
            // tries again.
            sdkStarted.set(true)
            SdkInitializer.start()
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
