/*
 * Saves the current sticker composition. It clears the selection, draws the sticker view into an
 * ARGB_8888 bitmap of the view's size, stores that bitmap in the session cache and writes it to
 * the gallery. On success it swaps the edit menu and panel for the save-result panel, shows a
 * banner ad in that panel's ad container, turns the sticker border on and shows a toast. On
 * failure it only shows a toast. The activity is always reached through owner.value, and invoke
 * simply delegates to save.
 */
package app.background.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.ads.views.BannerAdHolder
import app.base.core.common.di.holder.AppComponentHolder
import app.feature.module.background.SaveAdListener
import app.image.gallery.ImageSaver
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope

class SaveStickerCoroutine(private val owner: LaunchAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        val activity = owner.value.activity

        // Render the sticker view without selection into a bitmap
        val stickerView = activity.stickerView()
        stickerView.selectedSticker = null
        // The bitmap uses the view's current width and height, so the view must already be laid
        // out. A zero width or height makes createBitmap throw.
        val stickerViewBitmap = Bitmap.createBitmap(
            stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(stickerViewBitmap)
        stickerView.draw(canvas)
        // Caching happens before the gallery write, so the bitmap is cached even when saving to
        // the gallery fails.
        activity.getSession().cache.save(stickerViewBitmap)
        val saved: Boolean = ImageSaver.saveToGallery(activity, stickerViewBitmap)
        if (saved) {
            val binding = activity.binding
            // Show Ad
            binding.llEditMenu.visibility = View.INVISIBLE
            binding.llEditPanel.visibility = View.INVISIBLE
            // Making llSaveResult VISIBLE is what lets BgExitClickHandler finish the activity at
            // once instead of asking first.
            binding.llSaveResult.visibility = View.VISIBLE
            app.feature.module.ads.banner.helper.AdBannerHelper.show(
                model = ObfuscatedStringDecoder.decode(byteArrayOf(), 3),
                layout = binding.layoutAd.flAdContainer,
                activity = activity,
                viewAd = BannerAdHolder(true),
                listener = SaveAdListener.instance
            )
            val savedStickerView = owner.value.activity.stickerView()
            // The border is turned on only after the bitmap was drawn, so this change never
            // reaches the saved image.
            savedStickerView.showBorder = true
            savedStickerView.invalidate()
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                StringDecoder.decode(byteArrayOf(), 170),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 133),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
