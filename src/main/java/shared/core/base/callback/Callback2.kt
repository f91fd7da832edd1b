// The RxJava 3 Consumer (the scanners' result callback) under the name these callers import.
package shared.core.base.callback

typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
