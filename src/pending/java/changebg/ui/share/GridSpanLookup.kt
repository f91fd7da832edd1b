package changebg.ui.share

import androidx.recyclerview.widget.GridLayoutManager
import app.model.forecast.ForecastItem
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

/**
 * Makes ForecastItem entries with priority 2 span three grid columns, and all other positions one.
 */
class GridSpanLookup (val mGalleryDialogFragment: GalleryDialogFragment) : GridLayoutManager.SpanSizeLookup(){
    // Items with priority 2 take three columns, all others one.
    override fun getSpanSize(position: Int): Int {
        mGalleryDialogFragment.adapter?.let{
            // A position past the end gives null from getOrNull and so span 1; for example, with
            // three items, position 5 spans 1. A non-ForecastItem element makes the cast throw.
            return if ((it.data.getOrNull(position) as ForecastItem?)?.priority == 2) 3 else 1
        }
        return 1
    }

}
