/*
 * Wraps one addStickerImmediately call in a Runnable so it can be posted and run later.
 */
package app.main.feature.changebg.sticker

import com.mc.cpyr.molule_change_background.sticker.StickerView

/** Adds a sticker once the view is laid out. */
class AddStickerTask(private val view: StickerView, private val sticker: ImageSticker, private val position: Int) : Runnable {
    override fun run() = view.addStickerImmediately(sticker, position)
}
