package app.camera.base

/** The base activity under the name these callers import. */
typealias CameraBaseActivity = com.studio.camera.lib.common.base.CameraBaseActivity
