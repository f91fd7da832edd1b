package app.tools.items.api

import app.tools.items.model.ToolItem

/**
 * Data source for tool entries.
 */
interface ToolDataSource {
    suspend fun loadItems(): List<ToolItem>
    suspend fun saveItems(items: List<ToolItem>): Boolean
     fun getIconRes(id: Int) : Int
}
