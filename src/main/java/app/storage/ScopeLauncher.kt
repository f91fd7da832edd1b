/*
 * Runs suspend blocks on one MainScope that is created lazily, so each block starts on the main
 * dispatcher, and prints any Throwable a block throws instead of passing it on.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeLauncher {

    private val scope: CoroutineScope by lazy { MainScope() }

    @JvmStatic
    fun <T> launch(block: suspend () -> T): Job {
        return scope.launch {
            try {
                block()
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }
}
