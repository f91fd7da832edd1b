package app.cache.store

/** The popup cards' drawables under the name their callers import. */
typealias PopupTypes = app.cache.store.R.drawable
