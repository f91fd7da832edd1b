/*
 * Re-exports the DI holder and, as a top-level getter, its component, which is read again on each
 * access.
 */
package app.core.base.application.di.holder

/** The app's object graph under the name these callers import (see app.base.di). */
typealias AppComponentHolder = app.base.di.AppComponentHolder
val baseAppComponent: app.base.di.AppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
