package app.timesync.core

import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap
import app.base.sdk.core.di.holder.AppComponentHolder

object TimeCallbackRegistry {
    // 线程安全的回调注册表
    private val callbacks = ConcurrentHashMap<String, TimeCallback>()

    /** The registered callbacks by package name, as the time worker reads them. */
    val observers: Map<String, TimeCallback> get() = callbacks

    fun unregister(packageName: String) {
        callbacks.remove(packageName)
    }

    fun register(packageName: String, cb: TimeCallback) {
        callbacks[packageName] = cb
        OnlineTimeWork.schedule(AppComponentHolder.baseAppComponent.context(), 0L)
    }
}
