package app.sdk.base.core.common.global

/** The app component under the holder name ScenesListFragment reads. */
typealias BaseAppHolder = app.base.di.AppComponentHolder
