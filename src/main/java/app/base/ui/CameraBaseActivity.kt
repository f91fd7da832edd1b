package app.base.ui

typealias CameraBaseActivity = com.studio.camera.lib.common.base.CameraBaseActivity
