package app.base.ui

/** Import path under which the crash handler reaches the app component holder. */
class DialogBuilder {
    object AppComponentHolder {
        @JvmStatic val baseAppComponent: app.base.di.AppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
    }
}
