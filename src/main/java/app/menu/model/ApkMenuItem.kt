package app.menu.model

/** An app row of the "mine" menu: its kind (0 shows the god-of-wealth icon) and its title. */
data class ApkMenuItem(val type: Int, val title: String)
