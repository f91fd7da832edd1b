/*
 * Pairs a replaceable list of UpdateInfo menu entries with a fixed position.
 */
package app.home.config

import app.download.model.UpdateInfo

data class ItemGroup(
    var items: List<UpdateInfo>,
    val position: Int
)
