package cleaner.app.cleanup.module.ui.appmanager

/** The search bar's expand-on-focus listener under the name the app manager screen imports; it waits here with that screen and the cleanup list it belongs to. */
typealias SearchFocusChangeListener = app.appmanager.installtime.FocusExpandListener
