/*
 * Reports the shared-storage root path, or an empty string when the platform gives none.
 */
package app.storage

import android.os.Environment

/** Where the shared storage is mounted. */
object StoragePaths {
    fun getStorageDirPath(): String = Environment.getExternalStorageDirectory()?.absolutePath ?: ""
}
