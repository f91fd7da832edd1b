/*
 * Acts on the system DownloadManager, chosen by the id string it receives. The download branch
 * takes the file name from the url and makes sure the public Downloads folder exists. It then
 * enqueues a request allowed over mobile or Wi‑Fi, logs the returned id through Collector and the
 * logger, and posts a message on the main dispatcher. The removal branch parses the id, looks up a
 * descriptor through BaseCleanupView and removes it. A warning is logged instead when the id is
 * not a positive number.
 */
package app.download.service

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.strings.cipher.ByteDecoder
import app.ui.record.Collector
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Downloads [url] into the public Downloads folder when invoked with an empty id,
 * otherwise removes the download whose id is passed.
 */
class DownloadTask(
    val url: String,
    val fileName: String,
) : (String) -> Unit {
    override fun invoke(downloadId: String) {
        if (downloadId.isEmpty()) {
//        直接下载操作
            // Target file name: last path segment of the url, without the query
            val mainPath = if (url.isEmpty()) "" else {
                val indexTwo = url.indexOf('?')
                val endPosition = when {
                    indexTwo != -1 -> indexTwo
                    else -> url.length
                }
                // If no '/' comes before endPosition, indexOne is -1 and the name starts at index
                // 0.
                val indexOne = url.lastIndexOf('/', endPosition - 1)
                url.substring(indexOne + 1, endPosition)
            }
            val externalPublicDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!externalPublicDir.exists()) {
                externalPublicDir.mkdirs()
            }
            val downloadRequest = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setTitle("${ByteDecoder.decode(byteArrayOf(), 128)}$fileName]")
                .setDescription(ByteDecoder.decode(byteArrayOf(), 109))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mainPath)
            // enqueue returns the new download's id as a Long, and its string form is what gets
            // logged here.
            val result = BaseCleanupView.downloadManager.enqueue(downloadRequest)
            Collector.log(fileName, result.toString())
            BaseCleanupView.logger.info("${StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 206)}$fileName${StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 166)}$url${StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 247)}$result")
            // showMessage runs on Dispatchers.Main after invoke has already returned, and
            // GlobalScope ties it to no caller's lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 229).showMessage()
            }

        } else {
//            删除任务: downloadId
            val itemId = downloadId.toLongOrNull() ?: 0L
            // Non-numeric text becomes 0 through toLongOrNull. It falls to the warning branch with
            // zero and negative ids, never reaching removal.
            if (itemId > 0L) {
                val descriptor = BaseCleanupView.findDescriptor(itemId)
                BaseCleanupView.logger.debug("${StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 62)}$descriptor${ByteDecoder.decode(byteArrayOf(), 229)}$fileName${ByteDecoder.decode(byteArrayOf(), 224)}$url${ByteDecoder.decode(byteArrayOf(), 252)}$downloadId")
//            删除下载任务
                BaseCleanupView.remove(descriptor)
            } else {
                BaseCleanupView.logger.warn("${ByteDecoder.decode(byteArrayOf(), 15)}$fileName${StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 230)}$url${StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 215)}$downloadId")
            }

        }
    }
}
