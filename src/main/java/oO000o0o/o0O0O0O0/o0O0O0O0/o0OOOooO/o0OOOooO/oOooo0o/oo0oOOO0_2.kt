// RxJava 3's ObservableJust under the obfuscated name the permission helper imports it by.
package oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO.oOooo0o

typealias oo0oOOO0_2<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableJust<T>
