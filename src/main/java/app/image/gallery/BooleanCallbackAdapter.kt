package app.image.gallery

import oO000o0o.o0O0O0O0.o0O0O0O0.oOooo0o.o0OOOooO

class BooleanCallbackAdapter<T : Any>(
    val callback: (Boolean) -> Unit
) : o0OOOooO<T> {
    override fun accept(t: T) {
        callback.invoke(t as Boolean)
    }
}
