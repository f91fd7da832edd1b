// Stand-in for drakeet's PureWriter lifecycle helper (not published on a public registry): registers a
// LifecycleEventObserver; two wrappers of one observer are equal, so removing a new wrapper removes the registered one.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?) = other is ObscureLifecycleEventObserverWrapper && other.observer == observer

    override fun hashCode() = observer.hashCode()
}
