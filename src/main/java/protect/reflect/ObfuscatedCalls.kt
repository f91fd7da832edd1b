package protect.reflect

/** The resource-call helpers (displayMetrics) under the name the app manager's search bar imports. */
typealias ObfuscatedCalls = app.util.misc.MiscUtils
