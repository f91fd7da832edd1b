package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import viewer.preview.screen.AlbumSelectionRepository

class PageChangeListener(val model: AlbumSelectionRepository) : ViewPager2.o0OOOooO() {

    override fun OO00(position: Int) {
        model.currentPosition = position
        model.loadMediaList()
    }
}
