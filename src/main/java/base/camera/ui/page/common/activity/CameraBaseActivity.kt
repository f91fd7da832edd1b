package base.camera.ui.page.common.activity

/** The base activity under the name these callers import. */
typealias CameraBaseActivity = com.studio.camera.lib.common.base.CameraBaseActivity
