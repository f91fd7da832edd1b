// The RxJava 3 Consumer under the name these callers import (see app.common.callback).
package shared.util.function

typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
