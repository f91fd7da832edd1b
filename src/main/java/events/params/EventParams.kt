/*
 * With duplicate keys mapOf keeps the last pair's value, e.g. a=1, a=2 gives a=2.
 */
package events.params

/** Builds the parameter map of an analytics event. */
object EventParams {
    fun of(vararg params: Pair<String, Any?>): Map<String, Any?> = mapOf(*params)
}
