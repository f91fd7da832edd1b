/*
 * Handles a click on a media row: it swaps the row's box drawable, toggles the item in
 * SelectionManager and has the owning adapter rebind that row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.selection.SelectionManager
import app.R
import app.cleanup.presenter.binding.MediaItemBinding
import app.model3.MediaItem2
import kotlin.jvm.internal.Ref

/**
 * 恢复站选中监听器
 */
class RecoveryClickListener(
    @JvmField val holder: CleanupMediaAdapter.MediaViewHolder,
    @JvmField val selected: Ref.BooleanRef,
    @JvmField val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The drawable follows the flag's value before the toggle: when selected.element is true
        // the box gets the unselected drawable.
        if (selected.element) {
            (holder.binding as MediaItemBinding).box.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as MediaItemBinding).box.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.instance.toggleSelection(item)
        holder.owner.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
