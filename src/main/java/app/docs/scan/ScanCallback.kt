/*
 * Contract for scanning grouped catalog entries and delivering each resulting Tile through a
 * callback.
 */
package app.docs.scan

import io.reactivex.rxjava3.functions.Consumer
import app.catalog.model.CatalogEntry
import app.model3.Tile

fun interface ScanCallback {
    fun scanPackages(
        groupedPaths: Map<String, List<CatalogEntry>>,
        callback: Consumer<Tile>,
        flag: Int
    )
}
