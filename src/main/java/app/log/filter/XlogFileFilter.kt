/*
 * Accepts a file only when its name ends with ".xlog", case-sensitively.
 */
package app.log.filter

import java.io.File
import java.io.FileFilter

object XlogFileFilter : FileFilter {
	override fun accept(file: File): Boolean = file.name.endsWith(".xlog")
}
