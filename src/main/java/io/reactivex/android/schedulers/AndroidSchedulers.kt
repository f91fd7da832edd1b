package io.reactivex.android.schedulers

/** RxAndroid 2's AndroidSchedulers under its old package: the RxAndroid 3 class (pom). */
typealias AndroidSchedulers = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
