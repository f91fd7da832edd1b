package app.feature.open.ui.welcome

/** One row of the welcome dialog's permission list: icon, name, what it is for, and the permission asked. */
data class PermissionItem(val icon: Int, val name: String, val desc: String, val permission: String)
