package app.menu

/** The "mine" menu's drawables (the app's R.drawable) under the holder name its adapters import. */
typealias MineIds = app.R.drawable
