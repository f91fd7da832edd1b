/*
 * Supplies a fixed list of eight tool entries with ids 111 to 811 in steps of 100, and maps each
 * id to its drawable. Saving is not supported.
 */
package app.tools.items

import app.R
import app.tools.items.api.ToolDataSource
import app.tools.items.model.ToolItem

class ToolListProvider : ToolDataSource {
    override suspend fun loadItems(): List<ToolItem> {
        // Items are added in ascending id order, and callers receive them in that order; each is
        // built from its id alone, so size, pinned and resumeAllowed take the ToolItem defaults.
        val tools = mutableListOf<ToolItem>()
        tools.add(ToolItem(111))
        tools.add(ToolItem(211))
        tools.add(ToolItem(311))
        tools.add(ToolItem(411))
        tools.add(ToolItem(511))
        tools.add(ToolItem(611))
        tools.add(ToolItem(711))
        tools.add(ToolItem(811))
        return tools
    }

    /**
     * Any id outside the eight listed falls back to the weather icon, for example getIconRes(999)
     * returns the same drawable as 111.
     */
    override fun getIconRes(id: Int) : Int{
        return when (id) {
            111 -> R.drawable.cleanup_icon_tools_weather
            211 -> R.drawable.cleanup_icon_tools_calendar
            311 -> R.drawable.cleanup_icon_tools_flow
            411 -> R.drawable.cleanup_icon_tools_parameter
            511 -> R.drawable.cleanup_icon_tools_flashlight_open
            611 -> R.drawable.cleanup_icon_tools_font
            711 -> R.drawable.cleanup_icon_tools_alarm
            811 -> R.drawable.cleanup_icon_tools_album
            else -> R.drawable.cleanup_icon_tools_weather
        }
    }

    /**
     * Ignores the given list and reports false, so changes cannot be persisted through this
     * source.
     */
    override suspend fun saveItems(items: List<ToolItem>) = false
}
