package core.coroutines

/** A coroutine job, under the name HandlerRegistry imports. */
typealias CoroutineJob = kotlinx.coroutines.Job
