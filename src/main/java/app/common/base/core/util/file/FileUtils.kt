package app.common.base.core.util.file

/** The app's file helpers (app.storage.FileUtils) under the name the APK scanner imports. */
typealias FileUtils = app.storage.FileUtils
