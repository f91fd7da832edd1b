/*
 * Forwards a click on a card to the adapter's item listener, passing the clicked view, the
 * holder's current adapter position and the card's token.
 */
package app.ui.image

import android.view.View
import app.camera.face.info.ParcelRecord

/** A template card's click: hands the card's position and name to the adapter's listener. */
class ChangeBgClickListener(
    private val adapter: ChangeBgAdapter,
    private val holder: WallpaperCardHolder,
    private val card: ParcelRecord
) : View.OnClickListener {
    /**
     * The position is read at click time, so it follows any moves since binding; it is
     * RecyclerView.NO_POSITION when the holder is no longer bound.
     */
    override fun onClick(v: View) = adapter.listener.onItemClick(v, holder.bindingAdapterPosition, card.token)
}
