/*
 * Base for scan tasks, with two shared atomic stop and skip flags and a helper that builds
 * MediaItem2 records.
 */
package app.docs.scan

import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import app.model3.MediaItem2

abstract class ScanTaskBase : ScanCallback {
    val running = AtomicBoolean(true)
    val skipNext = AtomicBoolean(false)

    /**
     * A null name or pkg becomes an empty string, and the other arguments pass through unchanged.
     */
    fun buildEntry(
        width: Int,
        height: Int,
        uri: String,
        pkg: String? = "",
        name: String? = "",
        path: String,
        size: Long,
        parent: Uri? = null
    ): MediaItem2 = MediaItem2(uri, width, height, name ?: "", pkg ?: "", 0L, size, path, null, 0, parent)
}
