/*
 * Casts each result to AdStatus and runs the callback only when its ordinal is 6. A null result is
 * ignored, and a non-null value of another type makes the cast throw.
 */
package app.magic.fragment.tab

import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * AdLoadedConsumer: 广告状态监听，状态序号为 6 时执行回调。
 */
class AdLoadedConsumer<T> constructor(private val callback: () -> Unit) : ResultCallback<Any?> {
    override fun accept(p0: Any?) {
        val status = p0 as AdStatus?
        if (status != null && status.ordinal == 6) {
            callback.invoke()
        }
    }
}
