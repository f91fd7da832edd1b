package app.timesync.core

import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap
import app.base.sdk.core.di.holder.AppComponentHolder

object TimeCallbackRegistry {
    // 线程安全的回调注册表
    private val callbacks = ConcurrentHashMap<String, TimeCallback>()

    fun register(packageName: String, cb: TimeCallback) {
        callbacks[packageName] = cb
        OnlineTimeWork.schedule(AppComponentHolder.baseAppComponent.context(), 0L)
    }
}
