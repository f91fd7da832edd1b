package app.core.lib.base.data.prefs

/** The app's preference file under the name the welcome dialog imports (see app.base.lib.core.storage.cache). */
typealias PrefsStore = app.base.lib.core.storage.cache.PreferenceStore
