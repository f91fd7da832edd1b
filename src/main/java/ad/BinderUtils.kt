package ad

import app.ui.state.model.MediaItem2

/** The news items with those of type 1 moved to the front; each group keeps its order. */
fun moveTypeOneToFront(items: List<*>): List<Any?> =
    items.partition { (it as? MediaItem2)?.type == 1 }.let { it.first + it.second }
