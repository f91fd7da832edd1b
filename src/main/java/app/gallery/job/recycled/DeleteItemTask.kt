/*
 * Restores a recycled item to the device media store and then drops its recycle-bin record.
 * Labeled items go back as images. Other items are restored as videos only when their path starts
 * with a fixed prefix, and any other value is left untouched.
 */
package app.gallery.job.recycled

import app.context2.AppContext
import app.gallery.data.model.Item
import app.gallery.job.Task
import app.gallery.media.MediaImageStore
import app.gallery.media.VideoUriProvider
import app.gallery.viewmodel2.RecycledRepository
import app.strings.StringDecoder as ByteStringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import app.strings.StringDecoder as StringCipher

class DeleteItemTask(val holder: Task.Holder) : Task {

    companion object {
        var TAG = ByteStringDecoder.StringDecoder.ObfuscatedStringDecoder.decode(byteArrayOf(), 100)
    }

    override fun execute(): Boolean {
        val v = holder.value
        if (v is Item) {
            if (v.hasLabel()) {
                // The insert runs before the row is deleted, so if it throws, the record remains;
                // title must be non-null or this throws.
                MediaImageStore().insertImageEntry(
                    AppContext.getAppContext(),
                    v.title!!
                )
                GalleryDataBase.getInstance()
                    .galleryDao()
                    .let(::RecycledRepository)
                    .delete(v)
            } else {
                v.path?.let {
                    if (it.startsWith(StringCipher.decode(byteArrayOf(), 235))) {
                        VideoUriProvider().insertVideo(
                            AppContext.getAppContext(),
                            v.title!!
                        )
                        GalleryDataBase.getInstance()
                            .galleryDao()
                            .let(::RecycledRepository)
                            .delete(v)
                    }
                }
            }
        }
        // Returns true even when nothing matched or was restored.
        return true
    }
}
