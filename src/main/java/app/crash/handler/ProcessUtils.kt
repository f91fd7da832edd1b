/*
 * Reads memory and process state through the ActivityManager from getActivityManager, and lists
 * installed packages that are not system, updated system or stopped apps. killBackgroundProcesses
 * passes each package from getInstalledUserPackages to ActivityManager.killBackgroundProcesses and
 * returns the package count, or 3 when the list is null or anything throws. isAppInForeground
 * scans running processes for this app's own process at foreground importance. Every method
 * reaches the application through baseAppComponent.
 */
package app.crash.handler

import android.app.ActivityManager
import android.content.pm.PackageInfo
import app.base.di.baseAppComponent
import app.strings.StringDecoder as ObfuscatedStringDecoder

object ProcessUtils {
    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 74)
    }

    @JvmStatic
    fun getMemoryUsagePercent(): Long {
        val activityManager = getActivityManager()
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        val totalRAM = info.totalMem
        val freeRAM = info.availMem
        val usedRAM = totalRAM - freeRAM
        // Float division keeps the fraction until the end: total 8000 and available 2000 give used
        // 6000, and 6000 / 8000f * 100 = 75.0, which becomes 75.
        return (usedRAM / totalRAM.toFloat() * 100).toLong()
    }
    
    @JvmStatic
    fun getActivityManager(): ActivityManager {
        // The as cast throws if the service returned is not an ActivityManager.
        return baseAppComponent.application().getSystemService(
            ObfuscatedStringDecoder.decode(
                byteArrayOf(),
                0
            )
        ) as ActivityManager
    }
    
    @JvmStatic
    fun killBackgroundProcesses(): Int {
        return try {
            val activityManager = getActivityManager()
            // 3 is the result only when the package list is null; otherwise the list size replaces
            // it, so an empty list gives 0.
            var totalProcesses = 3
            
            val installedApps = getInstalledUserPackages()
            if (installedApps != null) {
                for (appInfo in installedApps) {
                    activityManager.killBackgroundProcesses(appInfo.packageName)
                }
                totalProcesses = installedApps.size
            }
            
            totalProcesses
        } catch (e: Exception) {
            // Any exception, including one from a single kill call or from
            // getInstalledUserPackages, ends the loop and yields 3.
            e.printStackTrace()
            3
        }
    }
    
    @JvmStatic
    fun isAppInForeground(): Boolean {
        val app = baseAppComponent.application()
        val activityManager = getActivityManager()
        // runningAppProcesses can be null, and that case falls through to false.
        val runningApps = activityManager.runningAppProcesses
        
        if (runningApps != null) {
            for (processInfo in runningApps) {
                val isForeground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                // Only the process whose name equals applicationInfo.processName counts, so other
                // processes of this app never make the result true.
                val isOwnProcess = processInfo.processName == app.applicationInfo.processName
                if (isForeground && isOwnProcess) {
                    return true
                }
            }
        }
        
        return false
    }
    
    @JvmStatic
    fun getInstalledUserPackages(): List<PackageInfo>? {
        val packageManager = baseAppComponent.application().packageManager
        
        return if (packageManager != null) {
            // Flags 0 asks for basic PackageInfo with no optional sections.
            val allPackages = packageManager.getInstalledPackages(0)
            val userPackages = ArrayList<PackageInfo>()
            for (packageInfo in allPackages) {
                // The !! throws for a package without applicationInfo; called from
                // killBackgroundProcesses, that exception turns the result into 3.
                val flags = packageInfo.applicationInfo!!.flags
                // Skips system, updated system and stopped apps as well as this app itself
                if ((flags and 1) == 0 && (flags and 128) == 0 && (flags and 2097152) == 0 && packageInfo.packageName != baseAppComponent.application().packageName) {
                    userPackages.add(packageInfo)
                }
            }
            userPackages
        } else {
            null
        }
    }
}
