package lib.fragment.pager

/** androidx FragmentManager under the name its caller imports. */
typealias ChildFragmentManager = androidx.fragment.app.FragmentManager
