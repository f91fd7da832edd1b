/*
 * Turns a Base64 string from observed data into an image sticker on the activity's sticker view.
 * The loading dialog is dismissed first on every change, so it closes even when the string is null
 * or empty and no sticker is added. Otherwise the decoded bytes become a bitmap, which is wrapped
 * in a drawable built with the activity's resources.
 */
package app.background.views

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.main.feature.changebg.sticker.AddStickerTask
import app.main.feature.changebg.sticker.ImageSticker
import app.main.feature.common.dialog.LoadingDialog
import app.image.gallery.LogHelper
import app.background.activity.ChangeBgActivity

class StickerImageConsumer<T>(
    val holder: ChangeBgActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val string = t as String?
        (holder.loadingDialogLazy.value as LoadingDialog).dismiss()
        if (string == null || string.isEmpty()) {
            LogHelper.logger.log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 98))
            return
        }
        LogHelper.logger.log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 217))
        // Flag 0 is Base64.DEFAULT.
        val bytes = Base64.decode(string, 0)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val drawable = BitmapDrawable(holder.resources, bitmap)
        val stickerView = holder.stickerView
        val sticker = ImageSticker(drawable)
        // Add at once when the view is laid out, otherwise once it is
        if (stickerView.isLaidOut) {
            stickerView.addStickerImmediately(sticker, 1)
        } else {
            // post queues the task to run later on the view's thread instead of adding the sticker
            // now, and it passes the same argument, 1, as the immediate path.
            stickerView.post(AddStickerTask(stickerView, sticker, 1))
        }
    }
}
