/*
 * Keeps PreviewActivity.currentPosition in step with the selected page and refreshes the preview
 * info for it.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity

class PageChangeListener(val model: PreviewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        model.currentPosition = position
        updatePreviewInfo(model)
    }
}
