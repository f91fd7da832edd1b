package app.lifecycle.observer

/** androidx DefaultLifecycleObserver under the name the animation drivers import. */
typealias ObscureDefaultLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
