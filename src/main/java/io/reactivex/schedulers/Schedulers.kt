package io.reactivex.schedulers

/** RxJava 2's Schedulers under its old package: the RxJava 3 class (pom). */
typealias Schedulers = io.reactivex.rxjava3.schedulers.Schedulers
