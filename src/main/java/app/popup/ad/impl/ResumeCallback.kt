package app.popup.ad.impl

import kotlin.Result
import kotlin.coroutines.Continuation
import app.model3.AdEventHandler

class ResumeCallback<T, in O>(val continuation: Continuation<Boolean?>) :
	AdEventHandler<Any, Any?> {

	override fun onResult(fragment: Any, o: Any?) {
		val it = o as Boolean?
		continuation.resumeWith(Result.success(it))
	}
}
