/*
 * Tracks which activities exist and which are resumed by handling Android lifecycle callbacks in
 * an inner listener that updates two lists and a live boolean. Each callback logs the event and
 * updates the lists where relevant. It then relays the same call to every entry in
 * lifecycleListeners, so those listeners see the lists already updated. The lists change only
 * through ActivityLifecycleListener callbacks, so an instance must be registered with the
 * Application. The single tracker comes from the companion's lazy value, since the constructor is
 * private.
 */
package app.activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.tracker.log.EventLogger.logi
import app.storage.DefaultTag
import app.base.util.ext.lang.delegates.lazyValue
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import oOo00O00.o0O00o00.AnyThreadLiveData

// 当前App所有已创建Activity和正在Resume的Activity管理类
class ActivityTracker private constructor() {
    /**
     * Listeners here receive each event in list order. This list must not be changed inside a
     * relayed callback, because forEach iterates it directly.
     */
    val lifecycleListeners: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed.
     */
    val createdActivities = ArrayList<Activity>()
    val resumedActivities = ArrayList<Activity>()
    // 当前是否有Resume的Activity
    val hasResumedActivity = AnyThreadLiveData(false)

    /**
     * Inner, so its callbacks write to the enclosing tracker's lists and live value.
     */
    inner class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            DefaultTag.TAG.logi(ByteStringDecoder.decode(byteArrayOf(), 92), ByteStringDecoder.decode(byteArrayOf(), 80) + activity)
            createdActivities.add(activity)
            lifecycleListeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            DefaultTag.TAG.logi(StringCipher.decode(byteArrayOf(), 65), StringCipher.decode(byteArrayOf(), 105) + activity)
            lifecycleListeners.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            DefaultTag.TAG.logi(ByteStringDecoder.decode(byteArrayOf(), 190), StringCipher.decode(byteArrayOf(), 26) + activity)
            lifecycleListeners.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            DefaultTag.TAG.logi(ByteStringDecoder.decode(byteArrayOf(), 173), StringCipher.decode(byteArrayOf(), 155) + activity)
            resumedActivities.remove(activity)
            // Recomputed from the list size rather than set to false. With two resumed activities,
            // pausing one leaves size 1, so the value stays true.
            hasResumedActivity.update(resumedActivities.size > 0)
            lifecycleListeners.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            DefaultTag.TAG.logi(StringCipher.decode(byteArrayOf(), 161), StringCipher.decode(byteArrayOf(), 112) + activity)
            // Adding before the update makes the value true as soon as the first activity resumes.
            resumedActivities.add(activity)
            hasResumedActivity.update(resumedActivities.size > 0)
            lifecycleListeners.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            DefaultTag.TAG.logi(StringCipher.decode(byteArrayOf(), 159), StringCipher.decode(byteArrayOf(), 241) + activity)
            createdActivities.remove(activity)
            lifecycleListeners.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            DefaultTag.TAG.logi(ByteStringDecoder.decode(byteArrayOf(), 177), ByteStringDecoder.decode(byteArrayOf(), 18) + activity)
            lifecycleListeners.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }
    }

    companion object {
        /**
         * Exposed as a static field to Java callers; the tracker is built on the first read of
         * value.
         */
        @JvmField
        val lazyTracker: Lazy<ActivityTracker> = lazyValue { ActivityTracker() }

        init {
            StringCipher.decode(byteArrayOf(), 104)
        }
    }
}
