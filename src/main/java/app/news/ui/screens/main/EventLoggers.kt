package app.news.ui.screens.main

import app.analytics.tracking.EventDispatcher

/** The analytics reporter that the lock-screen popups log their events to. */
fun eventLogger() = EventDispatcher
