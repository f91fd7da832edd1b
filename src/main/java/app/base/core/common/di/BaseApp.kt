package app.base.core.common.di

/** The app's object graph under the name these callers import (see app.base.di). */
typealias BaseApp = app.base.di.AppComponentHolder
