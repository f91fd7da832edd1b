package app.core.base.common.di.component

/** The app's object graph under the name these callers import (see app.base.di). */
typealias AppComponent = app.base.di.AppComponent
