package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] and prints any throwable it throws instead of rethrowing it.
 * @param block Block to run
 */
suspend fun CoroutineScope.launch(block: suspend () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
