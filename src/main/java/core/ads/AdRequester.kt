package core.ads

/** The owner an ad or dialog request lives with: a lifecycle owner (an activity or fragment). */
typealias AdRequester = androidx.lifecycle.LifecycleOwner
