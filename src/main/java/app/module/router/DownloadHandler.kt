/*
 * Receives WebView download requests, rejects any with a missing URL, a non-positive length or no
 * downloader service by logging a warning, and otherwise logs the URL and hands it to the
 * downloader from DownloaderLookup.
 */
package app.module.router

import android.webkit.DownloadListener

import app.strings.StringDecoder as ByteStringDecoder
import app.log.filter.LoggerFactory
import app.util.misc.lazyValue
import app.strings.StringDecoder as StringCipher

class DownloadHandler : DownloadListener {

    private val downloaderLazy = lazyValue(DownloaderLookup)

    override fun onDownloadStart(
        downloadUrl: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        when {
            downloadUrl.isNullOrEmpty() -> {
                LoggerFactory.warn(StringCipher.decode(byteArrayOf(), 193))
                return
            }

            // Unknown lengths such as -1 fail this check just like 0, so those downloads never
            // start.
            contentLength <= 0 -> {
                LoggerFactory.warn(ByteStringDecoder.decode(byteArrayOf(), 51))
                return
            }

            downloaderLazy.value == null -> {
                LoggerFactory.warn(StringCipher.decode(byteArrayOf(), 248))
                return
            }
        }

        LoggerFactory.info(ByteStringDecoder.decode(byteArrayOf(), 24) + downloadUrl + "]")
        downloaderLazy.value?.download(downloadUrl)
    }
}
