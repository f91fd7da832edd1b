package app.base.framework.core.app.holder

/** The app's object graph under the name these callers import (see app.base.di). */
val baseAppComponent: app.base.di.AppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
