/*
 * Keeps a load status as an int that starts as PENDING.
 */
package com.tz.gg.appproxy

/** Where the app's config load stands: not done yet, loaded, or failed. */
class AppCfgState {
    /**
     * Volatile, so a status set on one thread is seen by readers on another.
     */
    @Volatile var status = PENDING

    val isSuccess: Boolean get() = status == SUCCESS
    val isFailure: Boolean get() = status == FAILURE

    /**
     * Prints the number, for example -1 while pending.
     */
    override fun toString(): String = status.toString()

    companion object {
        const val PENDING = -1
        const val SUCCESS = 0
        const val FAILURE = 1
    }
}
