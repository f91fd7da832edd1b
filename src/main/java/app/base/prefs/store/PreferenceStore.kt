package app.base.prefs.store

/** The app's preference file under the name the console imports (see app.base.lib.core.storage.cache). */
typealias PreferenceStore = app.base.lib.core.storage.cache.PreferenceStore
