// The RxJava 3 Function under the obfuscated name some files import it from.
package oO000o0o.o0O0O0O0.o0O0O0O0.oOooo0o

typealias o0o00o<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
