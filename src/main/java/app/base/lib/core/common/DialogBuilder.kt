package app.base.lib.core.common

/** The app's object graph under the name these callers reach it by (see app.base.di.AppComponentHolder). */
object DialogBuilder {
    object AppComponentHolder {
        @JvmStatic val baseAppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
    }
}
