package app.feature.scenes

/** The scenes' drawables under the name their callers import. */
typealias CoolingResources = com.vellafen.sceneslib.R.drawable
