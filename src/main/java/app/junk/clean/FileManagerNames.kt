package app.junk.clean

import app.storage.FileManager

/** FileManager.subDirPath under the name the junk grouper calls it by. */
internal fun FileManager.getSubDirPath(dirName: String): String = subDirPath(dirName)
