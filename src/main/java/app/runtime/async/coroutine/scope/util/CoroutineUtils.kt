/*
 * Lets Java code reach app.util.CoroutineUtils through static methods, passing every argument
 * through unchanged and returning whatever the target returns.
 */
package app.runtime.async.coroutine.scope.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The Java callers' name for app.util.CoroutineUtils (Java sees no typealias): forwards the members they call. */
object CoroutineUtils {
    /**
     * action is a suspend block on a CoroutineScope in the form Java sees it: a two-argument
     * function taking the scope and a Continuation.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        action: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
        unused: Any?
    ) = app.util.CoroutineUtils.launch(scope, context, start, action, mask, unused)

    @JvmStatic
    fun findActivity(context: Context?, unused: Any?, mask: Int) = app.util.CoroutineUtils.findActivity(context, unused, mask)
}
