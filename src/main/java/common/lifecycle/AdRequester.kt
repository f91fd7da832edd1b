package common.lifecycle

/** androidx LifecycleOwner under the name the animation drivers import. */
typealias AdRequester = androidx.lifecycle.LifecycleOwner
