/*
 * Holds an integer type and a name, with an optional untyped item list that defaults to null.
 */
package app.home.config

data class TypedItem(val type: Int, var name: String, var items: List<Any>? = null)
