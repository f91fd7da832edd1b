package core.fragment.manager

typealias ChildFragmentManager = androidx.fragment.app.FragmentManager
