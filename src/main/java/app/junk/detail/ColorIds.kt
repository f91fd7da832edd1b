package app.junk.detail

/** The scene module's colours under the name the delay-row adapter imports. */
typealias ColorIds = app.scenes.R.color
