/*
 * Contract for a gate that can be enabled, awaited, delayed and prioritised.
 */
package app.base.core

interface Gate {
    fun isEnabled(): Boolean
    suspend fun awaitReady(): Boolean
    fun setEnabled(value: Boolean)
    fun getDelayMillis(value: Int): Long
    fun resolvePriority(flag: Boolean): Int
}
