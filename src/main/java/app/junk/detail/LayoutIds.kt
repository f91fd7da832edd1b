package app.junk.detail

/** The scene module's layouts under the name the delay-row adapter imports. */
typealias LayoutIds = app.scenes.R.layout
