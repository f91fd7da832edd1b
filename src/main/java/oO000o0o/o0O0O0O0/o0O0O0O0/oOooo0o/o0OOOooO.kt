// The RxJava 3 Consumer under the obfuscated name some files import it from.
package oO000o0o.o0O0O0O0.o0O0O0O0.oOooo0o

typealias o0OOOooO<T> = io.reactivex.rxjava3.functions.Consumer<T>
