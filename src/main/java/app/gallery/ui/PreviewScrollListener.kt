/*
 * Turns a drag on the preview list into scaled scrolling of the gallery's main recycler.
 * Horizontal movement is added up, and each time it passes threshold the main list moves by
 * distance divided by threshold.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import screens.gallery.main.GalleryActivity

/**
 * Scrolling Preview
 */
class PreviewScrollListener(
    private val gallery: GalleryActivity,
    private var scrolledDistance: Int = 0,
    private var threshold: Float,
    private var density: Float
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the start of a drag sets the mode, and idle or settling states leave it as it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.galleryDrag = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.galleryDrag == GalleryActivity.GalleryDrag.PREVIEW) {
            // Only dx counts, so vertical scroll is ignored.
            scrolledDistance += dx
            if (abs(scrolledDistance) > threshold) {
                // density carries the last fractional remainder. For example, distance 25,
                // threshold 10 and density 0.4 give 2.9, so the list scrolls 2 and 0.9 is kept.
                val dr = scrolledDistance / threshold + density
                val ddx = dr.toInt()
                // keep the fractional remainder for the next step
                density = dr - ddx
                gallery.binding.recycler.scrollBy(ddx, 0)
                // The raw distance is reset, so only the fraction kept in density carries over.
                scrolledDistance = 0
            }
        }
    }
}
