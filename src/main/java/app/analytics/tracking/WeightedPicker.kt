/*
 * Picks by walking the items with one random roll below the weight total.
 */
package app.analytics.tracking

import kotlin.random.Random

/** Picks one of its items at random, each as often as its weight says relative to the others. */
class WeightedPicker<T>(private val random: Random = Random.Default) {
    class Item<T>(val value: T)

    private val items = ArrayList<Pair<Item<T>, Int>>()
    private var total = 0

    fun addItem(item: Item<T>, weight: Int) {
        items.add(item to weight)
        total += weight
    }

    fun pickItem(): Item<T> {
        // Example: weights 1 and 3 give a roll in 0..3; 0 picks the first item, 1 to 3 the second.
        var roll = if (total > 0) random.nextInt(total) else 0
        for ((item, weight) in items) {
            if (roll < weight) return item
            roll -= weight
        }
        // Reached when the weights total zero or less; on an empty list, last throws.
        return items.last().first
    }

    /** A picked item's text. */
    val text: String
        get() = pickItem().value.toString()
}
