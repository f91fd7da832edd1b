package app.util.ext.data.list.ids

import app.download.model.SceneItem

/** The scene ids of the given cards, in their order. */
fun functionIdsOf(items: List<SceneItem>): List<Int> = items.map { it.type }
