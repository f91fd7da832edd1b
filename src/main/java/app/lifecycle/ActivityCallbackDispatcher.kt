/*
 * Fans each activity lifecycle event out to every callback registered with one shared dispatcher,
 * which is the object handed to the platform. Callbacks sit in a plain list and are invoked in
 * registration order. The same callback added twice is invoked twice, and there is no way to
 * remove one.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.util.concurrent.lazy.holder.CoroutineUtils
import app.strings.StringDecoder

internal class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * The shared instance is created through the holder delegate on first access to this
         * property.
         */
        val instance: ActivityCallbackDispatcher by CoroutineUtils.instanceHolder {
            ActivityCallbackDispatcher()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 213)
        }
    }

    /**
     * This is an ArrayList with no locking, so adding a callback from inside a dispatched callback
     * makes the running for loop throw ConcurrentModificationException.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    fun registerCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        this.callbacks.add(callbacks)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }
}
