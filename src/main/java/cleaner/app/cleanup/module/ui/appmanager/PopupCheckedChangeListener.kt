package cleaner.app.cleanup.module.ui.appmanager

/** The sort popup's choice listener under the name the app manager screen imports; it waits here with that screen and the cleanup list it belongs to. */
typealias PopupCheckedChangeListener = app.appmanager.installtime.FilterOptionListener
