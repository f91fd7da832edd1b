package app.lifecycle.obscure

import androidx.lifecycle.LifecycleEventObserver

/** A lifecycle event observer that the PureWriter wrapper registers (LifecycleObserverBinding). */
interface LifecycleEventObserverWrapper : LifecycleEventObserver
