package support.observe

typealias AdRequester = androidx.lifecycle.LifecycleOwner
