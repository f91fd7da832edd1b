// Stand-in for drakeet's PureWriter lifecycle helper (not published on a public registry): registers a
// DefaultLifecycleObserver as an event observer; two wrappers of one observer are equal, so removing a
// new wrapper removes the registered one.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObscureDefaultLifecycleObserverWrapper(private val observer: DefaultLifecycleObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
            Lifecycle.Event.ON_START -> observer.onStart(source)
            Lifecycle.Event.ON_RESUME -> observer.onResume(source)
            Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
            Lifecycle.Event.ON_STOP -> observer.onStop(source)
            Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
            else -> Unit
        }
    }

    override fun equals(other: Any?) = other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer

    override fun hashCode() = observer.hashCode()
}
