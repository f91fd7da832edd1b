package app.util2

import android.net.Uri
import java.io.File

/** File-name and file-URI helpers of the document page's "open with". */
object FileUriUtils {
    /** The part of [path] from its last '.' on (the extension with its dot), or "" when it has none. */
    @JvmStatic
    fun substringFromDelimiter(path: String): String = path.lastIndexOf('.').let { if (it < 0) "" else path.substring(it) }

    @JvmStatic
    fun getFileUri(file: File): Uri = Uri.fromFile(file)
}
