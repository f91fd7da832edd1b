/*
 * Finds every installed non-system app other than this one, filters their package names through
 * JunkRepository and starts a storage scan over the resulting groups. Found tiles are streamed to
 * the caller's consumer. Deletion is separate: matches removes the child paths of a tile the
 * caller passes back. The scan task is picked by SDK level and kept in scanner.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer
import app.core.DialogBuilder
import app.docs.scan.DocumentScanner
import app.docs.scan.FileScanTask
import app.docs.scan.ScanCallback
import app.junk.clean.JunkGrouper
import app.junk.data.normalize.JunkRepository
import app.model.filter.ItemFilter
import app.model3.Tile
import app.storage.FileManager
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringDecryptor

class UserAppScanner : ItemFilter() {

    companion object {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 16)
        }
    }

    var scanner: ScanCallback? = null

    /**
     * Deletes each child path in order. The first exception ends the loop and returns false
     * without undoing earlier deletes. Null children count as success.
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
        // The context comes from a shared app component, so that holder must be set up before this
        // runs.
        val context = DialogBuilder.AppComponentHolder.baseAppComponent.context

        val pm = context.packageManager
        // Flags 0 requests no extra package details. Only package names and applicationInfo are
        // used below.
        val packages = pm.getInstalledPackages(0)

        // Non-system apps other than this one
        val userApps = packages
            .filterNotNull()
            .filter { pkg ->
                val appInfo = pkg.applicationInfo
                // Entries without applicationInfo are dropped, as are this app and any package
                // with FLAG_SYSTEM set.
                appInfo != null &&
                        pkg.packageName != context.packageName &&
                        (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }

        Log.i(StringDecryptor.decrypt(byteArrayOf(), 159), ByteStringDecoder.decode(byteArrayOf(), 10) + userApps.size)

        val candidateNames = userApps.map { it.packageName }

        // Filter candidates through the repository
        val repository = JunkRepository.getInstance()
        val filteredNames = repository.normalizeNames(candidateNames)

        Log.i(StringDecryptor.decrypt(byteArrayOf(), 231), StringDecryptor.decrypt(byteArrayOf(), 164) + filteredNames?.size)

        // Unlike SinglePackageScanner, no placeholder tile is sent here, so the caller only sees
        // false.
        if (filteredNames == null || filteredNames.isEmpty()) {
             Log.e(StringDecryptor.decrypt(byteArrayOf(), 236), StringDecryptor.decrypt(byteArrayOf(), 10))
             return false
        }

        // Group by package
        val groups = JunkGrouper.groupByPackage(candidateNames, filteredNames)

        // Use wrapper (FileScanTask or DocumentScanner)
        val task: ScanCallback =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentScanner()
            else FileScanTask()

        // The task is stored before scanning starts, so it is reachable through scanner while
        // results arrive.
        scanner = task

        task.scanPackages(groups, merge, 16)
        return true
    }
}
