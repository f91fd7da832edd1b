package app.async.coroutines.core.builder.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

/** kotlinx's launch under the name ScenesListFragment imports; the block gets the coroutine's scope. */
fun CoroutineScope.launch(block: suspend (CoroutineScope) -> Unit): Job = launchJob { block(this) }
