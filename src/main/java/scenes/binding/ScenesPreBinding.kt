package scenes.binding

/** The coroutine scope GuideHelper waits in, under the name it imports. */
typealias ScenesPreBinding = kotlinx.coroutines.CoroutineScope
