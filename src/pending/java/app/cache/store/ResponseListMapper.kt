package app.cache.store

object ResponseListMapper : oO000o0o.o0O0O0O0.o0O0O0O0.oOooo0o.o0o00o<Any, Any > {
    override fun apply(result: Any): Any {
        return (result as ApiResponse).data as List<out Any?>? ?: emptyList<Any>()
    }
}
