package app.console.settings

import app.services.AppServices

/** The developer console's stored settings. */
object ConsoleSettings {
    /** The switch the console shows checked from the same key. */
    const val TOGGLE_KEY = AppServices.KEY_CONSOLE_CHECKED
}
