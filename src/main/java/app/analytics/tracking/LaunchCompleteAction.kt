/*
 * Passed as a no-argument callback; it only writes a debug log line.
 */
package app.analytics.tracking

/** Runs when the launch time is stored. */
object LaunchCompleteAction : () -> Unit {
    override fun invoke() {
        AppProxy.logger.d("launch time stored")
    }
}
