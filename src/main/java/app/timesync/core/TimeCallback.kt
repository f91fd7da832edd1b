/*
 * Callback that tests a time value and can be invoked like a function.
 */
package app.timesync.core

fun interface TimeCallback {
    fun test(now: Long): Boolean

    operator fun invoke(now: Long): Boolean = test(now)
}
