package app.timesync.core

fun interface TimeCallback {
    fun test(now: Long): Boolean
}
