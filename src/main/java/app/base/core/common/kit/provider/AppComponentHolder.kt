package app.base.core.common.kit.provider

/** The app's object graph holder under the name the recycle-bin grid imports. */
typealias AppComponentHolder = app.base.di.AppComponentHolder
