/*
 * Looks up repository entries for the installed non-system apps, scans them and later deletes the
 * found paths. matchesAll builds the package list, asks JunkRepository for entries, groups them
 * with JunkGrouper and hands the groups to a scanner picked by OS version, which reports results
 * through the consumer. matches then deletes the paths of one result's children.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.base.framework.app.component.AppComponentHolder
import app.junk.data.normalize.JunkRepository
import app.docs.scan.DocumentScanner
import app.docs.scan.FileScanTask
import app.docs.scan.ScanCallback
import app.model3.Tile
import app.junk.clean.JunkGrouper
import app.model.filter.ItemFilter
import app.storage.FileManager
import app.strings.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

class AppCleaner : ItemFilter() {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 134)
    }

    /**
     * Holds the scanner chosen by the latest matchesAll call, and stays null until a call gets
     * past the empty-entries check.
     */
    var store: ScanCallback? = null

    override fun matchesAll(callback2: Consumer<Tile>): Boolean {
        val context = AppComponentHolder.baseAppComponent.appContext()
        val installedApps = context.packageManager
            .getInstalledPackages(0)
            .filter {
                // Drops packages without application info, this app itself and any package whose
                // flags include FLAG_SYSTEM.
                it?.applicationInfo != null &&
                        it.packageName != context.packageName &&
                        (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }

        val packages = installedApps.map { it.packageName }
        val entries = JunkRepository.getInstance().process(packages)

        // A null or empty lookup ends the call with false, and no scan is started.
        if (entries.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 253), ByteStringDecoder.decode(byteArrayOf(), 141))
            return false
        }

        val groupedTargets = JunkGrouper.groupByPackage(packages, entries)
        // API 30 (R) and later use DocumentScanner, and older versions use FileScanTask.
        val scanner: ScanCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            FileScanTask()
        }
        store = scanner

        scanner.scanPackages(groupedTargets, callback2, 1)
        return true
    }

    override fun matches(tile: Tile): Boolean {
        try {
            // Null children count as success. The first delete that throws skips the remaining
            // children and makes the method return false.
            tile.children?.let { children ->
                children.forEach { item ->
                    FileManager.delete(item.path)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

}
