/*
 * Scans storage for leftover files of one named package and deletes the paths a result tile lists.
 * matchesAll passes the name through JunkRepository, groups it with JunkGrouper and hands the
 * groups to a scan task chosen by SDK level, which reports tiles to the given consumer. matches is
 * the deletion step for a tile.
 */
package app.apk.scan

import android.os.Build
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer
import app.docs.scan.DocumentScanner
import app.docs.scan.FileScanTask
import app.docs.scan.ScanCallback
import app.junk.clean.JunkGrouper
import app.junk.data.normalize.JunkRepository
import app.model.filter.ItemFilter
import app.model3.Tile
import app.storage.FileManager
import app.strings.StringDecoder as ByteStringDecoder

class SinglePackageScanner(
    private val packageName: String,
    appName: String
) : ItemFilter() {

    companion object {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 252)
        }
    }

    var scanner: ScanCallback? = null

    /**
     * Deletes every child path of the tile. An exception from any delete ends the loop and returns
     * false, and deletions already done stay done. A tile with null children counts as success.
     */
    override fun matches(item: Tile): Boolean {
        return try {
            item.children?.forEach { child ->
                FileManager.delete(child.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun matchesAll(merge: Consumer<Tile>): Boolean {
        // An empty name returns false before the consumer is touched.
        if (packageName.isNullOrEmpty()) {
            return false
        }

        // Use Repository to normalize the package name
        val allCandidates = listOf(packageName)
        val filteredNames = JunkRepository.getInstance().normalizeNames(allCandidates)

        Log.i(ByteStringDecoder.decode(byteArrayOf(), 65) + packageName, ByteStringDecoder.decode(byteArrayOf(), 25) + filteredNames?.size)

        // When normalization yields nothing, the consumer still receives one blank tile before
        // false is returned.
        if (filteredNames == null || filteredNames.isEmpty()) {
             Log.e(ByteStringDecoder.decode(byteArrayOf(), 45) + packageName, ByteStringDecoder.decode(byteArrayOf(), 164))
             merge.accept(Tile(title = "", subtitle = "", icon = null, timestamp = 0L, children = null)) // Empty result
             return false
        }

        // Use wrapper (FileScanTask or DocumentScanner)
        val task: ScanCallback =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentScanner()
            else FileScanTask()

        // The task is stored before scanning starts, so it is reachable through scanner while
        // results arrive.
        scanner = task

        task.scanPackages(JunkGrouper.groupByPackage(allCandidates, filteredNames), merge, 1)
        return true
    }
}
