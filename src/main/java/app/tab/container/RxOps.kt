// RxJava 3's compose and map under the obfuscated names the tab loader calls them by.
package app.tab.container

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

/**
 * Forwards to Observable.compose, which applies the transformer to this stream when the chain is
 * assembled.
 */
fun <T : Any, R : Any> Observable<T>.OO00(transformer: ObservableTransformer<in T, out R>): Observable<R> = compose(transformer)

/**
 * Forwards to Observable.map. In RxJava 3, a null returned by mapper ends the stream with a
 * NullPointerException.
 */
fun <T : Any, R : Any> Observable<T>.oOoOO000(mapper: Function<in T, out R>): Observable<R> = map(mapper)
