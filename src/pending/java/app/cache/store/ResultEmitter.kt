/*
 * When subscribed, builds one RequestTask from the host RequestConfig and hands it to the emitter.
 * The task copies the host's activity, useCache and key, and wraps the callback only when the
 * callback reports it is enabled.
 */
package app.cache.store

import app.keepalive.core.LogChannels
import ad.config.NullSafeWrapper

class ResultEmitter<T>(val host: RequestConfig) : oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00.oO0OOO_2<RequestTask> {

    override fun o0O0O0O0(emitter: oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00.O00O0OO0_2<RequestTask>) {
        val logger = LogChannels.newSecondaryLogger()
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 27).toByte()
        logger.oOooo0o(String(bs, Charsets.UTF_8))
        val task = RequestTask(host.activity,
            ChangeBgPartBinding3(o0OOo0o.oo0ooo0o.ooOo0oOO.oooOO00.OO00.oooooo0O.o00o00o0_2.oOOO0o0(host.activity))).apply {
            useCache = host.useCache
            if (host.callback.isEnabled()) {
                wrapper = NullSafeWrapper(host.callback)
            }
            key = host.key
        }
        val createEmitter = emitter as oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO.oOooo0o.oOooo0o.o0O0O0O0<RequestTask>
        // A disposed emitter gets nothing: the task is not emitted and the o0O0O0O0 call that
        // follows it is skipped.
        if (!createEmitter.isDisposed) {
            createEmitter.oooOO00(task)
            createEmitter.o0O0O0O0()
        }
    }
}
