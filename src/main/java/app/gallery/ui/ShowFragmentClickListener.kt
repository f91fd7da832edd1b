/*
 * Opens a VideoDialogFragment titled with the clicked media entry's title, shown through the host
 * activity's fragment manager.
 */
package app.gallery.ui

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.cleanup.album.VideoDialogFragment
import app.gallery.data.model.Item
import app.gallery.preview.PreviewActivity

class ShowFragmentClickListener(private val host: PreviewActivity) : BaseRecyclerAdapter.OnItemClickListener<Item> {
    override fun onItemClick(view: View, position: Int, item: Item) {
        // The title comes from host.mediaList at the given position, not from the item argument.
        // Both !! assertions throw if mediaList or that title is null.
        VideoDialogFragment(host.mediaList!![position].title!!)
            .showDialog(host.supportFragmentManager,
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 142)
            )

    }
}
