package app.base.common.core.component

/** Import path under which the online-time worker reaches the app component holder. */
class DialogBuilder {
    object AppComponentHolder {
        @JvmStatic val baseAppComponent: app.base.di.AppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
    }
}
