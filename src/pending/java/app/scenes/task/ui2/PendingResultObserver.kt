/*
 * Passes the Boolean result of loading tasks to the fragment's pending handler once, then clears
 * that handler.
 */
package app.scenes.task.ui2

import app.model3.ResultCallback

internal class PendingResultObserver<T>(private val fragment: ScenesTaskFragment) : ResultCallback<T> {
    override fun accept(value: T) {
        val result = value as Boolean
        fragment.pendingResult?.handle(fragment, result)
        // Because the handler is cleared after the call, a later result finds no handler and does
        // nothing.
        fragment.pendingResult = null
    }
}
