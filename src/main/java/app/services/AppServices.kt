package app.services

/** Keys of the app's services and switches that the developer console reads. */
object AppServices {
    /** The console's switch, kept in the plain preference store (ToggleListener writes it). */
    const val KEY_CONSOLE_CHECKED = "console_checked"
}
