package cleaner.app.cleanup.module.ui.appmanager

/** The uninstall button's action (uninstall the current page's selection) under the name the app manager screen imports; it waits here with that screen and the cleanup list it belongs to. */
typealias UninstallClickListener = app.appmanager.installtime.TabClickListener
