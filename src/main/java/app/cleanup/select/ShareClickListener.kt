/*
 * Shares the one selected media item through the system chooser when its view is clicked. The
 * selection comes from the shared SelectionManager instance. An empty selection ignores the click,
 * and two or more selections show a toast and stop. An item with a uri is sent as-is; one without
 * is shared from its file path, but only if that file exists. Both branches call reportType on the
 * view model's mode before launching the chooser.
 */
package app.cleanup.select

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.model3.MediaItem2
import app.util2.reportType
import app.cleanup.selection.SelectionManager
import app.ui.feedback.ToastUtil
import app.base.di.AppComponentHolder
import app.strings.StringDecoder.decodeString as decodeText
import app.strings.StringDecoder.decode
import java.io.File

class ShareClickListener(@JvmField val fragment: DocumentsTabsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val instance: SelectionManager = SelectionManager.instance
        val selectedItems: List<*> = instance.selectedItems
        if (selectedItems.isEmpty()) {
            return
        }
        if (selectedItems.size > 1) {
            ToastUtil.showOnMainThread(decode(byteArrayOf(), 246))
            return
        }
        // The !! on the next line throws NullPointerException if the first selected entry is null.
        val mediaItem2 = selectedItems[0] as MediaItem2?
        val uri = mediaItem2!!.uri
        if (uri == null) {
            fragment.viewModel.mode.reportType()
            val requireActivity: Context = fragment.requireActivity()
            val file = File(mediaItem2.path)
            // If the file is missing, the click ends silently, with no chooser and no toast.
            if (file.exists()) {
                val startActivity = Intent(decode(byteArrayOf(), 107))
                // From API 24 on, plain file URIs cannot be handed to other apps, so a content URI is used
                startActivity.putExtra(
                    decode(
                        byteArrayOf(),
                        172
                    ), if (Build.VERSION.SDK_INT >= 24)
                        FileProvider.getUriForFile(
                            AppComponentHolder.baseAppComponent.appContext(), decodeText(
                                byteArrayOf(), 3
                            ), file
                        ) else
                        Uri.fromFile(file)
                )
                startActivity.type = decode(byteArrayOf(), 16)
                requireActivity.startActivity(
                    Intent.createChooser(
                        startActivity, decodeText(
                            byteArrayOf(), 244
                        )
                    )
                )
            }
        } else {
            // The stored uri goes straight into the intent, with no FileProvider conversion and no
            // file check.
            fragment.viewModel.mode.reportType()
            val requireActivity2: Context = fragment.requireActivity()
            val intent = Intent(decode(byteArrayOf(), 48))
            intent.putExtra(decodeText(byteArrayOf(), 33), uri)
            intent.type = decodeText(byteArrayOf(), 144)
            requireActivity2.startActivity(
                Intent.createChooser(
                    intent, decodeText(
                        byteArrayOf(), 64
                    )
                )
            )
        }
    }
}
