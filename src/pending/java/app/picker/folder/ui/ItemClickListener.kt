/*
 * Handles a click on a folder row by storing the row's current adapter position as the selection.
 * It then redraws every row and tells the adapter's listener, if one is set.
 */
package app.picker.folder.ui

import android.view.View
import app.model.forecast.ForecastGroup

class ItemClickListener(
    @JvmField val adapter: FolderAdapter,
    @JvmField val holder: FolderAdapter.FolderViewHolder,
    @JvmField val item: ForecastGroup
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(item)
    }
}
