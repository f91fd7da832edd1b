/*
 * Callbacks for start, stop, completion, error and selection-state changes.
 */
package app.keepalive.core

interface StateListener {
    fun onComplete()
    fun onStateChanged(isSelected: Boolean)
    fun onStart()
    fun onStop()
    fun onError(error: Throwable)
}
