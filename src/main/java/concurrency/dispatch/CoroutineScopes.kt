/*
 * context is a getter that answers Dispatchers.IO on every read.
 */
package concurrency.dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The context background work runs in: the IO dispatcher. */
object CoroutineScopes {
    val context: CoroutineContext get() = Dispatchers.IO
}
