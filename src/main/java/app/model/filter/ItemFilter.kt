/*
 * Declares an abstract test of Tile values, per tile or through a Consumer callback.
 */
package app.model.filter

import app.model3.Tile
import io.reactivex.rxjava3.functions.Consumer

abstract class ItemFilter {
    abstract fun matches(tile: Tile): Boolean
    abstract fun matchesAll(callback: Consumer<Tile>): Boolean
}
