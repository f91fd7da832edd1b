package app.model.filter

import app.model3.Tile
import shared.core.base.callback.Callback2

abstract class ItemFilter {
    abstract fun matches(tile: Tile): Boolean
    abstract fun matchesAll(callback: Callback2<Tile>): Boolean
}
