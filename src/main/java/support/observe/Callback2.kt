package support.observe

/** An observer of a LiveData's values. */
typealias Callback2 = androidx.lifecycle.Observer<Any?>
