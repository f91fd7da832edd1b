package app.ad.core.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts [block] in the background, outside any screen's scope. */
fun launchGlobal(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(block = block)
