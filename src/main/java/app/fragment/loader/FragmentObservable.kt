/*
 * Emits the Fragment that ARouter builds for fragmentName, once and synchronously on subscribe.
 * subscribeActual gives the observer the disposable emitter before running it, so disposing inside
 * onSubscribe suppresses every event. A null or non-Fragment result becomes a NullPointerException
 * whose message ends with the name and a closing parenthesis.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentObservable(
    @JvmField val fragmentName: String
) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = FragmentEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class FragmentEmitter(@JvmField val observer: Observer<in Fragment>) : MainThreadDisposable(),
        Runnable {
        override fun run() {
            val name = fragmentName
            // The safe cast gives null both when navigation returns nothing and when it returns a
            // non-Fragment.
            val fragment = ARouter.getInstance().build(name).navigation() as? Fragment
            when {
                fragment == null -> {
                    if (!isDisposed()) {
                        observer.onError(
                            NullPointerException(
                                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 44) + fragmentName + ')'
                            )
                        )
                    }
                }

                // onComplete follows onNext, so each subscription receives at most one fragment.
                !isDisposed() -> {
                    observer.onNext(fragment)
                    observer.onComplete()
                }

                else -> Unit
            }
        }

        /**
         * Nothing is held to release; the isDisposed checks in run are what stop emission.
         */
        public override fun onDispose() = Unit
    }
}
