/*
 * An open base state; LoadFailure carries a failure reason, which may be null.
 */
package app.main.feature.data.state

/** The state of the editor's cloud step. */
open class LoadState

class LoadFailure(val reason: String?) : LoadState()
