package adkit.request

/** The lifecycle owner an ad request is bound to, under the name the native-ad rows import. */
typealias AdRequester = androidx.lifecycle.LifecycleOwner
