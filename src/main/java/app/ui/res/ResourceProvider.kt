package app.ui.res

/** The application's resources under the name the recycle-bin grid reads them by. */
typealias ResourceProvider = app.context2.AppContext
