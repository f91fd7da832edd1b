/*
 * A process-wide counter that only record changes, by one per call.
 */
package app.module.lib.common.record

/** Counts the award dialogs' ad shows. */
object AdRecorder {
    @Volatile
    var shown = 0
        private set

    fun record() {
        shown++
    }
}
