package app.tools.items.model

/**
 * Mutable wrapper around a nullable list of tool entries.
 */
data class ToolList(
    var items: List<ToolItem>?
)
