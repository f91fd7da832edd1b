/*
 * Serializes the list to JSON with Gson and saves it under CacheKeys.LIST_CACHE, then emits the
 * item count once and completes; an exception goes to the emitter's error path instead.
 */
package app.cache.store

import app.core.util.async.runtime.support.CoroutineUtils
import common.json.support.GsonProvider
import reactive.stream.flow.core.SubscribeAction
import reactive.stream.flow.core.ValueEmitter
import reactive.stream.flow.internal.operators.observable.create.SourceEmitter

// 持久化列表
class JsonListSaver<T>(@JvmField val items: List<*>) : SubscribeAction<Int> {

    override fun subscribe(e: ValueEmitter<Int>) {
        try {
            val store = CacheKeys.store
            val key = CacheKeys.LIST_CACHE
            val json = GsonProvider.get().toJson(items)
            store.put(key, json)
            // 成功时发射数量
            val emitter = e as SourceEmitter<Int>
            // A disposed subscriber gets nothing, though the list has already been saved.
            if (!emitter.isDisposed) {
                emitter.next(items.size)
                emitter.complete()
            }
        } catch (ex: Exception) {
            // 失败时发射错误
            val emitter = e as SourceEmitter<Int>
            // Reports ex only when the emitter is live but tryError returns false; a disposed
            // emitter drops it.
            if (!emitter.isDisposed && !emitter.tryError(ex)) {
                CoroutineUtils.reportError(ex)
            }
        }
    }
}
