// The RxJava 3 Consumer under the name these callers import (see app.common.callback).
package common.functions

typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
