/*
 * Holds two extensions: one cuts a String from the first match of a decoded delimiter, and the
 * other turns a File into a Uri, through FileProvider on API 24 and above and as a plain file Uri
 * below that.
 */
package app.util2

import android.net.Uri
import android.os.Build
import app.base.ui.DialogBuilder.AppComponentHolder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import androidx.core.content.FileProvider
import java.io.File

/**
 * 返回从分隔符首次出现处开始的子串，未找到分隔符时返回空串
 */
public fun String.substringFromDelimiter(): String {
    // indexOf returns -1 when the delimiter is absent, which selects the empty result; when found,
    // the delimiter itself starts the returned substring.
    val delimiterIndex = this.indexOf(StringDecoder.decode(byteArrayOf(-90, -116, 6, -55, -115), 250))
    return if (delimiterIndex >= 0) {
        this.substring(delimiterIndex)
    } else {
        ""
    }
}

public fun File.getFileUri(): Uri {
    val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
        FileProvider.getUriForFile(
            AppComponentHolder.baseAppComponent.getApplication(), ObfuscatedStringDecoder.decode(
                byteArrayOf(
                    0, -101, -32, 52, 66, -70, 99, 116, -54, 88, 114, -87, 5, 37,
                    -59, 19, -16, 39, 3, -108, 81
                ), 3
            ), this
        )
    } else {
        Uri.fromFile(this)
    }
    return uri
}
