/*
 * Deletes a single file by path, and exposes itself as cache so callers reach delete under either
 * name.
 */
package app.ui.highlight

import java.io.File

/** The recycle bin's copies of removed media: deletes the cached copy at the given path. */
object HighlightStore {
    val cache: HighlightStore get() = this

    /**
     * False for a null path; true when nothing is there or the file was deleted, so repeating a
     * delete still reports success.
     */
    fun delete(path: String?): Boolean = path != null && File(path).let { !it.exists() || it.delete() }
}
