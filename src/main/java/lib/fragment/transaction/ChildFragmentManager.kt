package lib.fragment.transaction

/** The AndroidX fragment manager under the name FragmentHelper takes it by. */
typealias ChildFragmentManager = androidx.fragment.app.FragmentManager
