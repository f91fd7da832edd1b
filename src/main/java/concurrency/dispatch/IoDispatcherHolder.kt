/*
 * scope is GlobalScope, so jobs launched in it follow no lifecycle and run until they finish or
 * are cancelled.
 */
package concurrency.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** The application-wide scope that background jobs are launched in. */
object IoDispatcherHolder {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val scope: CoroutineScope get() = GlobalScope
}
