package app.runtime.resources.access

/** The resource-call helpers (displayMetrics) under the name the app manager's search bar imports. */
typealias ResourceCalls = app.util.misc.MiscUtils
