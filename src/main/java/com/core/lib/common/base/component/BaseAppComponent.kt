package com.core.lib.common.base.component

/** The app's object graph under the name these callers import (see app.base.di). */
typealias BaseAppComponent = app.base.di.AppComponent
