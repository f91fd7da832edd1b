/*
 * Resolves external-storage directory paths, classifies file names by extension and deletes files
 * or whole directory trees. storageDirPath builds on externalStoragePath, and both return an empty
 * string when the storage-state check fails, so callers must test for emptiness before using
 * either path. Deletion goes from delete(String) through toFile to delete(File), which hands
 * directories to deleteRecursively. The is*File checks compare name suffixes, ignoring case,
 * against strings from StringDecoder; StringConcat and TextDecoder are import aliases of that same
 * object.
 */
package app.storage

import android.os.Environment
import app.strings.StringDecoder as StringConcat
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import java.io.File

/**
 * 本地文件管理
 */
object FileManager {
    /**
     * 获取SD卡下的存储目录
     *
     * 如果SD卡已挂载，则返回其下的存储目录
     * 否则：返回空字符串
     * @return
     */
    val storageDirPath: String
        get() {
            // An empty root means the storage-state check failed, and that case falls through to
            // the empty result below.
            val path = externalStoragePath
            //如果SD卡已挂载，则返回其下的存储目录
            if (path.length > 0) {
                // The builder starts with the root path and gets separator, decoded segment and
                // separator; appendAndBuild receives the builder and returns the final string, so
                // the result always starts with "root/segment/".
                val sb = StringConcat.builderOf(path)
                sb.append(File.separatorChar)
                sb.append(StringDecoder.decode(byteArrayOf(), 107))
                sb.append(File.separatorChar)
                return StringConcat.appendAndBuild(byteArrayOf(), 173, sb)
            }
            //否则：返回空字符串
            return ""
        }

    /**
     * 获取SD卡存储目录
     *
     * 如果SD卡已挂载，则返回SD卡根目录
     * 否则：返回空字符串
     * @return
     */
    val externalStoragePath: String
        get() {
            var sdDir: File? = null
            // Kotlin == compares string contents, so any state other than the decoded value gives
            // an empty path.
            val sdCardExist = Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 222) //判断sd卡是否存在
            if (sdCardExist) {
                sdDir = Environment.getExternalStorageDirectory() //获取根目录
                return sdDir.absolutePath
            }
            return ""
        }

    /**
     * String路径转File对象
     *
     * @param filePath
     * @return
     */
    fun toFile(filePath: String?): File? {
        // Null and "" both map to null, which makes delete(String) return false for them.
        if (filePath == null || filePath.isEmpty()) {
            return null
        }
        return File(filePath)
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param filePath
     * @return
     */
    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    /**
     * Returns false for null; a path that does not exist counts as deleted and returns true; an
     * existing entry that is neither a directory nor a plain file returns false.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else !file.exists() || (file.isFile && file.delete())
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    fun deleteRecursively(dir: File): Boolean {
        // A missing directory counts as already deleted.
        if (!dir.exists()) {
            return true
        }
        if (!dir.isDirectory) { //若指定目录不是目录，则返回
            return false
        }
        // A null listing is handled like an empty one, so dir.delete() alone decides the result.
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Stops at the first failure, so earlier entries stay deleted and later ones remain;
            // entries that are neither files nor directories are skipped, and then the final
            // dir.delete() fails because the directory is not empty.
            for (file in files) {
                if (file.isFile) {
                    //删除子文件
                    if (!file.delete()) { //如果删除失败，立即返回false
                        return false
                    }
                } else if (file.isDirectory) {
                    //删除子目录
                    if (!deleteRecursively(file)) { //如果删除失败，不再继续删除其他目录，立即返回false
                        return false
                    }
                }
            }
        }
        // Succeeds only once every child has been removed.
        return dir.delete()
    }

    /**
     * 是否图片文件
     * @param fileName
     * @return
     */
    fun isImageFile(fileName: String): Boolean {
        // Each endsWith ignores case and the chain stops at the first of nine suffixes that
        // matches, so "PHOTO.X" and "photo.x" give the same answer.
        return (fileName.endsWith(StringDecoder.decode(byteArrayOf(), 32), true)
                || fileName.endsWith(TextDecoder.decode(byteArrayOf(), 119), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 61), true)
                || fileName.endsWith(TextDecoder.decode(byteArrayOf(), 201), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 43), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 203), true)
                || fileName.endsWith(TextDecoder.decode(byteArrayOf(), 23), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 208), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 204), true))
    }

    /**
     * 是否Gif图片文件
     * @param fileName
     * @return
     */
    fun isGifFile(fileName: String): Boolean {
        return (fileName.endsWith(StringDecoder.decode(byteArrayOf(), 107), true))
    }

    /**
     * 是否音频文件
     * @param fileName
     * @return
     */
    fun isAudioFile(fileName: String): Boolean {
        // Matches one of four decoded suffixes, ignoring case.
        return (fileName.endsWith(TextDecoder.decode(byteArrayOf(), 88), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 119), true)
                || fileName.endsWith(TextDecoder.decode(byteArrayOf(), 166), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 62), true))
    }

    /**
     * 是否视频文件
     * @param fileName
     * @return
     */
    fun isVideoFile(fileName: String): Boolean {
        // Matches one of four decoded suffixes, ignoring case.
        return (fileName.endsWith(StringDecoder.decode(byteArrayOf(), 247), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 13), true)
                || fileName.endsWith(TextDecoder.decode(byteArrayOf(), 51), true)
                || fileName.endsWith(StringDecoder.decode(byteArrayOf(), 48), true))
    }

    /**
     * 是否pdf文件
     * @param fileName
     * @return
     */
    fun isPdfFile(fileName: String): Boolean {
        return (fileName.endsWith(StringDecoder.decode(byteArrayOf(), 89), true))
    }

    /**
     * 拼接指定名称的子目录路径
     *
     * @param dirName
     * @return
     */
    fun subDirPath(dirName: String): String {
        // Does not use externalStoragePath: the path is decoded prefix, decoded segment, then
        // dirName, each followed by a separator, so for "cache" it reads "prefix/segment/cache/"
        // before appendAndBuild adds its last piece.
        val sb = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(File.separatorChar)
            .append(TextDecoder.decode(byteArrayOf(), 10)).append(File.separatorChar)
            .append(dirName).append(File.separatorChar)
        return StringConcat.appendAndBuild(byteArrayOf(), 226, sb)
    }
}
