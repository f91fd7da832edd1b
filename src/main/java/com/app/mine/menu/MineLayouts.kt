package com.app.mine.menu

/** The "mine" menu's layouts (the app's R.layout) under the holder name its adapters import. */
typealias MineLayouts = app.R.layout
