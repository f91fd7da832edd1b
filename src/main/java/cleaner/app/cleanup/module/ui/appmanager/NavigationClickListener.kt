package cleaner.app.cleanup.module.ui.appmanager

/** The toolbar's back action (finish) under the name the app manager screen imports; it waits here with that screen and the cleanup list it belongs to. */
typealias NavigationClickListener = app.appmanager.installtime.CloseClickListener
