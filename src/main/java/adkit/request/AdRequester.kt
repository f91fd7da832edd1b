package adkit.request

/** The lifecycle owner that an ad request or list is bound to. */
typealias AdRequester = androidx.lifecycle.LifecycleOwner
