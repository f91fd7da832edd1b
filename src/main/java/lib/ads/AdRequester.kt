package lib.ads

/** The lifecycle owner an ad request belongs to, under the name the news rows import. */
typealias AdRequester = androidx.lifecycle.LifecycleOwner
