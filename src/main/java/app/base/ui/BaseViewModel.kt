/*
 * Runs coroutine work in viewModelScope and reports its state through eventQueue: LoadingEvent
 * before the block, EmptyEvent after success, and MessageEvent on failure. It also gathers Rx
 * disposables and disposes them all when the view model is cleared.
 */
package app.base.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder
import oOo00O00.o0O00o00.AnyThreadLiveData

open class BaseViewModel : ViewModel() {
    /**
     * Once disposed in onCleared, any disposable added later through postEvent is disposed at once
     * by CompositeDisposable.
     */
    private val eventDispatcher = CompositeDisposable()
    val eventQueue: AnyThreadLiveData<UiEvent> = AnyThreadLiveData()

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable?) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Returns immediately, and the coroutine is cancelled with viewModelScope.
        viewModelScope.launch(context) {
            try {
                eventQueue.update(LoadingEvent)
                block()
                eventQueue.update(EmptyEvent)
            } catch (e: Exception) {
                // Cancellation goes only to onError and posts nothing. Any other Exception, for
                // example IOException("timeout"), yields LoadingEvent followed by
                // MessageEvent("timeout"), and EmptyEvent is skipped.
                when (e) {
                    is CancellationException -> {
                        onError?.invoke(e)
                    }
                    else -> {
                        eventQueue.update(MessageEvent(e.message))
                    }
                }
            }
        }
    }

    override fun onCleared() {
        Log.i(javaClass.simpleName, StringDecoder.decode(byteArrayOf(), 144))
        eventDispatcher.dispose()
    }

    fun postEvent(event: Disposable) {
        eventDispatcher.add(event)
    }
}
