package cleaner.ui.fragment

typealias ChildFragmentManager = androidx.fragment.app.FragmentManager
