package app.framework.core.android.common

/** Holder of the app's object graph as GalleryDataBase imports it (DialogBuilder.AppComponentHolder); see app.base.di. */
object DialogBuilder {
    object AppComponentHolder {
        @JvmStatic val baseAppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
    }
}
