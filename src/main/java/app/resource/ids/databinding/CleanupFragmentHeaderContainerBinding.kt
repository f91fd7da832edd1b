package app.resource.ids.databinding

/** The header page's binding: the layout cleanup_fragment_header_container maps to SettingsHeaderBinding. */
typealias CleanupFragmentHeaderContainerBinding = app.ui.databinding2.SettingsHeaderBinding
