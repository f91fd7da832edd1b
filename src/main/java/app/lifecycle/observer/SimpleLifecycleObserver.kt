package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

/** A lifecycle observer overriding only the callbacks it needs (EmptyScreenFragment). */
interface SimpleLifecycleObserver : DefaultLifecycleObserver
