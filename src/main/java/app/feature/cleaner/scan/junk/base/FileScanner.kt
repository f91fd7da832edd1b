/*
 * Maps ItemFilter's two hooks onto file work: matchesAll runs scan with the engine's callback,
 * matches runs clean on one tile, and each hands its Boolean straight back.
 */
package app.feature.cleaner.scan.junk.base

import app.model.filter.ItemFilter
import app.model3.Tile
import io.reactivex.rxjava3.functions.Consumer

/**
 * A junk scanner that works on files: [scan] reports each group it finds, [clean] deletes a group's
 * files. The junk engine runs it as any other ItemFilter (the scenes put it in a scan config's items).
 */
abstract class FileScanner : ItemFilter() {
    abstract fun scan(callback: Consumer<Tile>): Boolean

    abstract fun clean(tile: Tile): Boolean

    override fun matchesAll(callback: Consumer<Tile>): Boolean = scan(callback)

    override fun matches(tile: Tile): Boolean = clean(tile)
}
