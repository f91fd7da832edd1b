/*
 * A sealed state wrapper: Success and Progress require a value, while Pair carries a message and
 * may hold null.
 */
package app.core.arch.base.common.state

/** A value with its state: done, in progress, or a message with an optional value. */
sealed class Resource<T>(val value: T?) {
    class Success<T>(value: T) : Resource<T>(value)
    class Progress<T>(value: T) : Resource<T>(value)
    class Pair<T>(val message: String, value: T?) : Resource<T>(value)
}
