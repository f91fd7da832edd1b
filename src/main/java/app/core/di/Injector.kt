/*
 * Reads the context from the component holder on every access and never caches it.
 */
package app.core.di

import android.content.Context
import app.base.di.AppComponentHolder

/** The application context as the gallery queries reach it. */
object Injector {
    val context: Context get() = AppComponentHolder.baseAppComponent.context()
}
