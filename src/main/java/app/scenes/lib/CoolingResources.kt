package app.scenes.lib

/** The scenes' drawables under the name their callers import. */
typealias CoolingResources = com.vellafen.sceneslib.R.drawable
