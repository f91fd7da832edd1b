package app.gallery.ui

import android.view.View
import app.strings.StringDecoder as StringCipher
import app.gallery.job.SelectionRepository
import app.gallery.preview.PreviewActivity

/**
 * Click listener for the preview screen. Shows an action sheet and, on confirmation, passes the
 * current item to [SelectionRepository].
 */
class ItemClickListener2(private val host: PreviewActivity) : View.OnClickListener {

    private object ItemClickNoOp : () -> Unit {
        override fun invoke() {}
    }

    override fun onClick(v: View) {
        host.showCleanupDialog(StringCipher.decode(byteArrayOf(),
                193
            ), {
                val mediaItem = host.mediaList[host.currentPosition]
                SelectionRepository.getInstance().toggle(mediaItem)
            }, ItemClickNoOp)
    }
}
