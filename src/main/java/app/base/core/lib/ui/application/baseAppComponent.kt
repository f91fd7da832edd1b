package app.base.core.lib.ui.application

/** The app's object graph under the name these callers import (see app.base.di). */
val baseAppComponent: app.base.di.AppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
