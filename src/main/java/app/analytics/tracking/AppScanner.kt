/*
 * Reads every installed package through the package manager and replaces the shared map in one
 * locked step.
 */
package app.analytics.tracking

import android.content.Context
import android.content.pm.ApplicationInfo
import app.cleanup.feature.manager.model.WxUserInfo

/**
 * The installed apps, keyed by package name, as the app manager lists them: label, icon,
 * version, install and update times, the APK path (its size), and whether it is a system app.
 */
object AppScanner {

    val installedApps: MutableMap<String, WxUserInfo> = LinkedHashMap()

    fun scanApps(context: Context) {
        val pm = context.packageManager
        // Builds into a local map first, so the shared map is only touched at the end, after the
        // slow label and icon loads.
        val found = LinkedHashMap<String, WxUserInfo>()
        for (info in pm.getInstalledPackages(0)) {
            // Packages without application info are skipped.
            val app = info.applicationInfo ?: continue
            val system = app.flags and ApplicationInfo.FLAG_SYSTEM != 0
            found[info.packageName] = WxUserInfo(
                info.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), info.versionName ?: "",
                info.lastUpdateTime, info.firstInstallTime, 0L, app.sourceDir ?: "", system, null
            )
        }
        // Readers must lock on the same map to see the clear and putAll as one change.
        synchronized(installedApps) {
            installedApps.clear()
            installedApps.putAll(found)
        }
    }
}
