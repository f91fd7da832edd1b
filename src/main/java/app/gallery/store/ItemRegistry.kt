/*
 * Holds a single, lazily created registry of item entries keyed by their type.
 */
package app.gallery.store

import app.gallery.model.ItemEntry

class ItemRegistry private constructor() {

    val items: MutableMap<Int, ItemEntry> by lazy { mutableMapOf() }

    fun register(item: ItemEntry) {
        // A later entry with the same type replaces the earlier one.
        items[item.type] = item
    }
    fun getByType(type: Int): ItemEntry? = items[type]

    companion object {
        val instance: ItemRegistry by lazy { ItemRegistry() }
    }
}
