package app.docs.scan

import support.core.common.callback.Callback2
import app.catalog.model.CatalogEntry
import app.model3.Tile

fun interface ScanCallback {
    fun scanPackages(
        groupedPaths: Map<String, List<CatalogEntry>>,
        callback: Callback2<Tile>,
        flag: Int
    )
}
