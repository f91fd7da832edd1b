/*
 * value is null until set; @Volatile makes a value set on one thread visible to readers on others.
 */
package app.data.client

/** Holds the object that a facade hands its calls on to, once something has set it. */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
