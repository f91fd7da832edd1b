/*
 * Reads the cached feed JSON stored under FeedCache's key, parses it into CacheEntry objects and
 * emits the list as a single value followed by completion. A missing or empty entry becomes a
 * NoSuchElementException error. Any thrown exception goes to the emitter, or to
 * CommonUtils.reportError when the emitter refuses it.
 */
package app.cache.store

import app.cache.log.CacheLogs
import app.common.util.CommonUtils
import app.strings.StringDecoder as StringCipher
import json.util.JsonUtils
import stream.core.StreamEmitter
import stream.core.StreamSource
import app.strings.StringDecoder as StringCodec

internal class CacheLoadSubscriber<T> : StreamSource<List<CacheEntry>> {
    override fun subscribe(emitter: StreamEmitter<List<CacheEntry>>) {
        try {
            val store = FeedCache.store
            val key = FeedCache.cacheKey
            val json = store.get(key)
            // Null and empty strings both count as a cache miss, so an empty JSON string never
            // reaches the parser.
            if (json.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val error = NoSuchElementException(
                        key + StringCipher.decode(byteArrayOf(), 225),
                    )
                    // A false result means the error was not delivered, so it is reported globally
                    // instead of being lost.
                    if (!emitter.tryOnError(error)) {
                        CommonUtils.reportError(error)
                    }
                }
            } else {
                val parsed = JsonUtils.parseList(json, CacheEntry::class.java)
                // Each parsed entry refreshes its display date before any subscriber receives it.
                parsed?.forEach { it.updateDisplayDate() }
                // A null parse result emits an empty list rather than an error.
                val list = parsed ?: emptyList()
                // Once the subscriber has disposed, nothing is emitted or logged.
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                    emitter.onComplete()
                    val logger = CacheLogs.logger()
                    // The message prefix is decoded in place from a chained XOR
                    val bytes = byteArrayOf()
                    var index = 19
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (211.toByte().toInt() xor bytes[0].toInt()).toByte()
                    logger.log("${String(bytes, Charsets.UTF_8)}${StringCodec.decode(byteArrayOf(), 251)}${list.size}]")
                }
            }
        } catch (error: Exception) {
            // The disposed check comes first, so an error after disposal is dropped without being
            // reported.
            if (!emitter.isDisposed && !emitter.tryOnError(error)) {
                CommonUtils.reportError(error)
            }
        }
    }

    companion object {
        /**
         * One shared instance; subscribe never uses the type parameter, so Any fits every caller.
         */
        @JvmField
        val INSTANCE: CacheLoadSubscriber<Any> = CacheLoadSubscriber()
    }
}
