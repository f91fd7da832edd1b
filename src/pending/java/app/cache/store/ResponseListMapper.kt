/*
 * Casts the input to ApiResponse and returns its data, or an empty list when data is null.
 */
package app.cache.store

object ResponseListMapper : io.reactivex.rxjava3.functions.Function<Any, Any > {
    override fun apply(result: Any): Any {
        return (result as ApiResponse).data as List<out Any?>? ?: emptyList<Any>()
    }
}
