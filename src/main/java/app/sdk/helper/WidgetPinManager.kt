/*
 * Holds one shared manager that lets a waiting flow continue once connectivity, the online config
 * and the session value allow it. startAdFlow stores the caller's callback, attaches two observers
 * bound to the activity's lifecycle and launches a coroutine, each handed this manager. pinWidget,
 * once its checks pass or force is set, records the current time, delivers true to the stored
 * callback and cancels the coroutine. The job and resultCallback fields are the state shared
 * between these calls, so startAdFlow must run first for pinWidget to notify anyone.
 */
package app.sdk.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.api.signed.ApiSession
import app.base.framework.core.di.holder.AppComponentHolder
import app.common.util.async.bridge.impl.AsyncBridge
import app.model3.ResultCallback
import app.ads.loader.ConfigBuilder
import app.crash.handler.Logger
import app.settings.SettingsStore
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

/**
 * 计算等待时长，并在完成时通知结果回调、取消等待任务
 */
class WidgetPinManager {

    /**
     * Coroutine launched by startAdFlow; pinWidget cancels and clears it once the flow may
     * continue.
     */
    var job: Job? = null
    /**
     * Set by startAdFlow and nulled right after its single true delivery in pinWidget, so later
     * pinWidget calls notify no one until startAdFlow runs again.
     */
    var resultCallback: ResultCallback<Boolean>? = null

    /**
     * Returns 0 when no usable network is found or the check throws; otherwise 10 s if the stored
     * long is under 1000, else 3 s. For example, nothing stored decodes to the default 0 and gives
     * 10000, while a stored 5000 gives 3000.
     */
    fun getTimeoutMillis(): Long {
        val context = AppComponentHolder.baseAppComponent.context()
        val isConnected =
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From Android Q the active network's capabilities must show cellular, Wi-Fi or
                // Ethernet transport; a null network or null capabilities counts as offline.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val currentNetwork = connectivityManager.activeNetwork
                    val caps = connectivityManager.getNetworkCapabilities(currentNetwork)
                    caps?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } ?: false
                } else {
                    @Suppress("DEPRECATION")
                    connectivityManager.activeNetworkInfo?.let { it.isConnected } ?: false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        if (!isConnected) {
            return 0L
        }

        val storedValue =
            SettingsStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 84), 0L)
        val belowThreshold = storedValue < 1000L

        return if (belowThreshold) 10 * 1000L else 3 * 1000L
    }

    /** Waits, at most [getTimeoutMillis], for the ad positions and the online config, then tells [callback] to go on. */
    fun startAdFlow(activity: FragmentActivity, callback: ResultCallback<Any?>) {
        // Replaces any earlier callback; the Boolean later passed by pinWidget is forwarded as
        // Any?.
        resultCallback = ResultCallback { callback.accept(it) }
        ConfigBuilder.getInstance().entries.observe(activity, FlagConsumer(this))
        ApiSession.sessionValue.observe(activity, LongFlagConsumer(this))
        // Launched in the activity's lifecycle scope, so the coroutine also stops when the
        // activity is destroyed, even if pinWidget never runs.
        job = activity.lifecycleScope.launch { SdkInitCoroutine(this@WidgetPinManager).start() }
    }

    fun pinWidget(source: String, force: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 80)
        val builder = StringBuilder()
        MiscUtils.appendDecoded(byteArrayOf(), 248, builder, source)
        Logger.logInfo(
            tag,
            builder.append(StringCipher.decrypt(byteArrayOf(), 240)).append(force).toString()
        )
        // With force both checks are skipped; otherwise a current config and a non-null,
        // non-negative session value are both required, and each failing case is logged before
        // returning false.
        val shouldShow = force || run {
            when {
                ConfigBuilder.getInstance().current() == null -> {
                    Logger.logInfo(
                        StringCipher.decrypt(byteArrayOf(), 140),
                        StringDecoder.decode(byteArrayOf(), 246)
                    )
                    false
                }

                else -> {
                    val sessionValue =
                        ApiSession.sessionValue.value
                    if (sessionValue == null || sessionValue < 0) {
                        Logger.logInfo(
                            StringDecoder.decode(byteArrayOf(), 49),
                            StringDecoder.decode(byteArrayOf(), 93) + sessionValue +
                                    StringCipher.decrypt(byteArrayOf(), 89)
                        )
                        false
                    } else {
                        true
                    }
                }
            }
        }

        if (!shouldShow) {
            return false
        }

        Logger.logInfo(
            StringDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 67)
        )
        // The current time in milliseconds is stored before notifying, so it is written even when
        // no callback is waiting.
        SettingsStore.instance.mmkv
            .encode(StringDecoder.decode(byteArrayOf(), 86), System.currentTimeMillis())

        resultCallback?.accept(true)
        resultCallback = null
        job?.let { it.cancel() }
        job = null
        return true
    }

    companion object {
        /**
         * The manager is created lazily through AsyncBridge on first access.
         */
        val instance: Lazy<WidgetPinManager> = AsyncBridge.createLazy { WidgetPinManager() }

        init {
            StringCipher.decrypt(byteArrayOf(), 208)
        }
    }
}
