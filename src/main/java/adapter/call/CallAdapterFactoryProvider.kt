/*
 * With options.async the adapter subscribes each call on Schedulers.io(); otherwise a call
 * executes synchronously on whichever thread subscribes. Either way the Retrofit interface may
 * return Rx types.
 */
package adapter.call

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import options.call.CallAdapterOptions
import retrofit2.CallAdapter

/** The Retrofit call adapter for Rx return types, made from [CallAdapterOptions]. */
object CallAdapterFactoryProvider {
    fun create(options: CallAdapterOptions): CallAdapter.Factory =
        if (options.async) RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()) else RxJava3CallAdapterFactory.create()
}
