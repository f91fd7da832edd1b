/*
 * Standalone helpers: take the file name from a path, copy one file in fixed-size chunks, and give
 * the public DCIM directory path. None of them shares state with the others.
 */
package app.storage

import android.os.Environment
import android.util.Log
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 从文件路径得到文件名
 * @param filepath  文件路径
 * @return
 */
fun getFileName(filepath: String): String {
    var pos1 = filepath.lastIndexOf('/')
    val pos2 = filepath.lastIndexOf('\\')
    // Uses whichever separator comes last, so mixed separators work: for "a/b\c.txt", pos1=1 and
    // pos2=3 give "c.txt"; with no separator the input is returned unchanged, and a trailing
    // separator gives "".
    pos1 = if (pos1 > pos2) pos1 else pos2
    return if (pos1 != -1) filepath.substring(pos1 + 1) else filepath
}

/**
 * 复制单个文件
 * @param oldPath  String 原文件路径 如：c:/fqf.txt
 * @param newPath  String 复制后路径 如：f:/fqf.txt
 * @return  boolean
 */
fun copyFile(oldPath: String, newPath: String): Boolean {
    try {
        val oldFile: File = File(oldPath)
        // Returns false before opening the destination, which stays untouched.
        if (!oldFile.exists() || !oldFile.isFile() || !oldFile.canRead()) {
            return false
        }
        val inStream: FileInputStream = FileInputStream(oldPath)
        // Creates newPath or truncates an existing file.
        val fs: FileOutputStream = FileOutputStream(newPath)
        var byteread = 0
        val buffer = ByteArray(1024)
        // read returns -1 at end of file; the last chunk may be shorter than 1024, so only
        // byteread bytes are written.
        while ((inStream.read(buffer).also { byteread = it }) != -1) {
            fs.write(buffer, 0, byteread)
        }
        inStream.close()
        fs.flush()
        fs.close()
    } catch (e: Exception) {
        // Every exception is logged and turned into false, so the destination may be left partly
        // written.
        Log.d(
            TextDecoder.decode(byteArrayOf(), 236),
            StringDecoder.decode(byteArrayOf(), 83) + e.message
        )
        return false
    }
    return true
}

val dcimDirPath: String
    get() {
        // Environment.DIRECTORY_DCIM = "DCIM"
        val dcimDir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return dcimDir.absolutePath
    }
