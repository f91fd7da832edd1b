package io.reactivex

/** RxJava 2's Observable under its old package, as the app manager imports it: the RxJava 3 class (pom). */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
