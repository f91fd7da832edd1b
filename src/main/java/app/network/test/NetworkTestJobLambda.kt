/*
 * A suspending function object whose invocation just calls downloadTimeout with the view model it
 * was given.
 */
package app.network.test

/** The speed test's time limit (GetTaskDataLambda starts it before each download): see downloadTimeout. */
class NetworkTestJobLambda(private val viewModel: NetworkTestViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        downloadTimeout(viewModel)
    }
}
