/*
 * Lets a callback-based list query feed a coroutine: accept hands its result, null or not,
 * straight to the captured continuation's resume.
 */
package app.news.baidu.cpu

import app.model3.ResultCallback
import app.model3.TaggedValue
import app.ui.state.model.MediaItem2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ListContinuationConsumer(private val continuation: Continuation<TaggedValue<List<MediaItem2?>?>?>) : ResultCallback<TaggedValue<List<MediaItem2?>?>?> {
    override fun accept(result: TaggedValue<List<MediaItem2?>?>?) {
        continuation.resume(result)
     }
}
