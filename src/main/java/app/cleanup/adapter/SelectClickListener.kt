/*
 * Handles a click on a document row: it toggles the item in SelectionManager, then asks the
 * owner's adapter to rebind that row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.selection.SelectionManager
import app.model3.MediaItem2

/**
 * 文件选中监听器
 */
class SelectClickListener(
    @JvmField val adapter: CleanupDocumentAdapter.DocumentViewHolder,
    @JvmField val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(view: View) {
        SelectionManager.instance.toggleSelection(item)
        adapter.owner.adapter.notifyItemChanged(adapter.layoutPosition)
    }
}
