package app.base.ui.common.dialog

/** The app's object graph under the name DocumentScanner imports (see app.base.di). */
typealias DialogBuilder = app.base.di.AppComponentHolder
