package sdk.requester

/** The lifecycle owner that an ad request or list is bound to. */
typealias AdRequester = androidx.lifecycle.LifecycleOwner
