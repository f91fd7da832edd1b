/*
 * Rx function that ignores its Long position and returns oOo00O00_2.o0OOo0o for every input.
 */
package app.cache.store

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO.oOooo0o.oOo00O00_2

object SubjectMapper : Function<Long, Observable<Any>> {
    override fun apply(pos: Long): Observable<Any> = oOo00O00_2.o0OOo0o
}
