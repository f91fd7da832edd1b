package com.framework.base.core.app.provider

/** The app's object graph, as the "mine" menu adapter reaches it. */
val baseAppComponent: app.base.di.AppComponent get() = app.base.di.AppComponentHolder.baseAppComponent
