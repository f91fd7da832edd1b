package app.core.component

/** The app's object graph under the name these callers import (see app.base.di). */
typealias AppComponentHolder = app.base.di.AppComponentHolder
