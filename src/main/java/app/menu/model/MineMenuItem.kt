package app.menu.model

/** A row of the "mine" menu: its kind (which icon or animation it shows) and its title. */
data class MineMenuItem(val type: Int, val title: String)
