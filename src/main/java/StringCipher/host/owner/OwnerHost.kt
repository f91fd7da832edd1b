package StringCipher.host.owner

/** The lifecycle owner that the coin-fly animation runs under (androidx LifecycleOwner). */
typealias OwnerHost = androidx.lifecycle.LifecycleOwner
