// The RxJava 3 Observable under the renamed package some files import it from.
package rx.core.stream.source

typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
