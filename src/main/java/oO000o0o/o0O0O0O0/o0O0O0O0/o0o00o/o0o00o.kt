// RxKotlin's Observable.subscribeBy under the obfuscated name some files import it from.
package oO000o0o.o0O0O0O0.o0O0O0O0.o0o00o

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

fun <T : Any> Observable<T>.o0o00o(
    onError: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) },
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribe(onNext, onError, onComplete)
