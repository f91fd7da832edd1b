package app.cache.store

import io.reactivex.rxjava3.functions.Function
import oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00.oOoOO000_2
import oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO.oOooo0o.oOo00O00_2

object SubjectMapper : Function<Long, oOoOO000_2<Any>> {
    override fun apply(pos: Long): oOoOO000_2<Any> = oOo00O00_2.o0OOo0o
}
