package cleaner.app.cleanup.module.ui.appmanager

/** The search bar's close action under the name the app manager screen imports; it waits here with that screen and the cleanup list it belongs to. */
internal typealias SearchCloseClickListener = app.appmanager.installtime.SearchClearClickListener
