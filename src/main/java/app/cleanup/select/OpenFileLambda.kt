/*
 * Opens the file at a given path in another app. It first posts a rating event tagged with a
 * source chosen from the owner's view model mode. It then derives a MIME type from the file name's
 * extension and builds an intent around the file's URI. The intent is started only when some other
 * app's activity can handle it. A missing MIME type, no handler, or one of the three caught launch
 * errors ends in a toast.
 */
package app.cleanup.select

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.strings.StringDecoder as ByteStringDecoder
import network.request.ApiRequests
import app.util2.substringFromDelimiter
import app.util2.getFileUri
import app.ui.feedback.ToastUtil
import java.io.File
import app.strings.StringDecoder as StringCipher

class OpenFileLambda(val owner: DocumentSortFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        // Modes 2 and 4 each pick their own source tag; any other mode, 0 included, falls to the
        // else branch.
        val source = when (owner.viewModel.mode) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 194)
            4 -> StringCipher.decode(byteArrayOf(), 213)
            else -> StringCipher.decode(byteArrayOf(), 170)
        }
        // Posted before the file is inspected, so the event goes out even when opening later fails
        // or only shows a toast.
        ApiRequests.postRating(ByteStringDecoder.decode(byteArrayOf(), 173), source)
        val activity = owner.requireActivity()
        val fileName = path.substringFromDelimiter()
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // Drops the first character of fileName, so fileName must hold at least one character or
        // substring(1) throws.
        val extension = fileName.substring(1)
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
        val intent = Intent(StringCipher.decode(byteArrayOf(), 192))
        val fileUri = File(path).getFileUri()
        val validMimeType = mimeType ?: ""

        // A null or empty type stops here with a toast; validMimeType is only read in the else
        // branch, where it equals mimeType.
        if (mimeType.isNullOrEmpty()) {
            ToastUtil.showOnMainThread(StringCipher.decode(byteArrayOf(), 208))
        } else {
            if (StringCipher.decode(byteArrayOf(), 110) != validMimeType) {
                intent.setDataAndType(fileUri, validMimeType)
            } else {
                // setData clears any type already on the intent, so this branch leaves the type
                // unset and adds a boolean extra instead.
                intent.setData(fileUri)
                intent.putExtra(StringCipher.decode(byteArrayOf(), 18), true)
            }
            // grant read and write access to the file URI
            intent.addFlags(3)
            try {
                val activities = activity.packageManager.queryIntentActivities(intent, 0)
                // open only when an app other than this one can handle the intent
                if (activities.isNotEmpty() && (activities.size != 1 || activity.applicationInfo.packageName != activities[0].activityInfo.packageName)) {
                    // For example, two matching activities open even when one belongs to this app,
                    // while a single match from this package shows the toast below.
                    activity.startActivity(intent)
                } else {
                    ToastUtil.showOnMainThread(StringCipher.decode(byteArrayOf(), 142))
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showOnMainThread(ByteStringDecoder.decode(byteArrayOf(), 43))
            } catch (e: SecurityException) {
                ToastUtil.showOnMainThread(StringCipher.decode(byteArrayOf(), 211))
            } catch (e: RuntimeException) {
                // Catches any other RuntimeException; the two narrower catches above extend it and
                // must stay first to keep their own messages.
                ToastUtil.showOnMainThread(StringCipher.decode(byteArrayOf(), 88))
            }
        }
    }
}
