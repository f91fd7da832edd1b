/*
 * Static Java entry points for three package-level storage helpers; each member forwards its
 * arguments and returns the helper's result unchanged.
 */
package app.storage

/** FileUtils2's functions under the object name that VideoUriProvider calls them by. */
object FileUtils2 {
    @JvmStatic fun getDcimDirPath(): String = dcimDirPath
    @JvmStatic fun getFileName(filepath: String): String = app.storage.getFileName(filepath)
    @JvmStatic fun copyFile(oldPath: String, newPath: String): Boolean = app.storage.copyFile(oldPath, newPath)
}
