package base.holder

/** The app component holder under the name the app manager's search bar imports. */
typealias BaseComponentHolder = app.base.di.AppComponentHolder
