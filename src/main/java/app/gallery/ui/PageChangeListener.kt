package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity as AlbumSelectionRepository

class PageChangeListener(val model: AlbumSelectionRepository) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        model.currentPosition = position
        updatePreviewInfo(model)
    }
}
