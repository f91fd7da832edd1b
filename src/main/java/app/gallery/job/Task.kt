/*
 * Declares a Boolean-returning job and a mutable holder for its input.
 */
package app.gallery.job

interface Task {
    fun execute(): Boolean

    class Holder(var value: Any)
}
