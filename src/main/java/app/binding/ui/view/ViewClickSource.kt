package app.binding.ui.view

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** A view's clicks as an Observable (RxBinding's clicks()); disposing it removes the click listener. */
class ViewClickSource(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = object : MainThreadDisposable(), View.OnClickListener {
            override fun onClick(v: View) {
                if (!isDisposed) observer.onNext(Unit)
            }

            override fun onDispose() = view.setOnClickListener(null)
        }
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }
}
