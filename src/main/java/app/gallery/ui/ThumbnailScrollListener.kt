package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import screens.gallery.main.GalleryActivity

/**
 * Scroll listener for the gallery thumbnail [RecyclerView]. Tracks whether the user dragged the
 * thumbnail list and mirrors that drag onto the other list. [scrollScale] and [remainder] are
 * `Ref.FloatRef` holders shared with the enclosing [GalleryActivity].
 */
class ThumbnailScrollListener(
    private val gallery: GalleryActivity,
    private val scrollScale: Ref.FloatRef,
    private val remainder: Ref.FloatRef,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        super.onScrollStateChanged(rv, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.drag = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            gallery.drag == GalleryActivity.GalleryDrag.THUMBNAIL
        ) {
            val position = gallery.binding.position
            gallery.scrollTo(position)
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        if (gallery.drag == GalleryActivity.GalleryDrag.THUMBNAIL) {
            // Scale the offset and carry the fractional part over to the next call.
            val shifted = dx * scrollScale.element + remainder.element
            val step = shifted.toInt()
            remainder.element = shifted - step
            gallery.recyclerBinding.thumbnailList.scrollBy(step, 0)
        }
    }

}
