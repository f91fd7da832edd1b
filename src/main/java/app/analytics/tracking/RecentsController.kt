package app.analytics.tracking

import android.app.Activity
import android.app.ActivityManager
import support.state.ValueHolder
import app.strings.StringDecoder as StringCipher
import app.console.report.FlagListener

/** Manages the "Exclude from Recent Apps List" setting of the app. */
class RecentsController {
    val listeners: MutableList<FlagListener> = mutableListOf()

    var excludeFromRecents = false
    lateinit var enabledPref : ValueHolder<Boolean>

    /**
     * Sets whether the app's tasks are shown in the list of Recent Apps and notifies the
     * listeners for each task.
     *
     * @param activity [Activity] instance to apply the setting.
     * @param enable Set to true to include the app in the list of Recent Apps and false to
     * exclude it.
     */
    fun setExcludedFromRecents(activity: Activity?, enable: Boolean) {
        val activityManager =
            activity?.getSystemService(StringCipher.decode(byteArrayOf(), 141)) as? ActivityManager ?: return
        activityManager.appTasks?.forEach { task ->
            task.setExcludeFromRecents(!enable)
            listeners.forEach { listener ->
                listener.onFlagChanged(
                    enable
                )
            }
        }
    }
}
