package shared.ui.host

/** The activity that hosts the base fragments: any fragment host. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
