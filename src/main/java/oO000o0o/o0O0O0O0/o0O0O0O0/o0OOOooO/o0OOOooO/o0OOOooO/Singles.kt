// RxJava 3 Single.flatMapCompletable in the static form the decompiled code calls it in.
package oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO.o0OOOooO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

fun <T : Any> oOooo0o(source: Single<T>, mapper: Function<in T, out Completable>): Completable = source.flatMapCompletable(mapper)
