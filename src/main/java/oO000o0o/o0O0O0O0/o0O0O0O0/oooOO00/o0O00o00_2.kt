// The RxJava 3 Single under the obfuscated name some files import it from.
package oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00

typealias o0O00o00_2<T> = io.reactivex.rxjava3.core.Single<T>
