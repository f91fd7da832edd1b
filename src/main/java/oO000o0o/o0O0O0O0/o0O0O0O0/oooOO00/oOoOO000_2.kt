// The RxJava 3 Observable under the obfuscated name some files import it from.
package oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00

typealias oOoOO000_2<T> = io.reactivex.rxjava3.core.Observable<T>
