package app.base.core

/** The app's object graph under the name the lock-screen page reaches it by (see app.base.di.AppComponentHolder). */
object BaseApplication {
    @JvmStatic val baseAppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
}
