package cleaner.app.common.utils

/** The app's resources under the name the app manager screen imports (`ResourceHelper.getResources()`). */
typealias ResourceHelper = app.context2.AppContext
