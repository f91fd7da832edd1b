/*
 * On the main thread, removes from the view model's current tile each iterated item whose source
 * artist matches the result record. For each match it updates the tiles value, clears the
 * selection and posts an event, and once the loop ends it dismisses the fragment's dialog.
 */
package app.cleanup.select

import app.cleanup.selection.SelectionManager
import app.model.transfer.Record
import app.model3.MediaItem2
import app.ui.tab.TabItem
import com.vellafen.module.cyleLor.VideoCleanFragment
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveSelectedMediaCoroutine(
    val owner: VideoCleanFragment, val iterator: Iterator<MediaItem2>, val targetItem: Record?
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            while (iterator.hasNext()) {
                val item = iterator.next()
                // With no record nothing can match, so the loop only drains the iterator and the
                // dialog is still dismissed afterwards.
                if (targetItem == null) {
                    continue
                }
                if (item.source!!.artist == targetItem.artist) {
                    // Take the removed item out of the current tile and refresh it
                    val tile = owner.viewModel.tile
                    if (tile != null) {
                        // The item's size is subtracted from the tile's timestamp, e.g. 5000 minus
                        // an item of size 1200 leaves 3800.
                        tile.timestamp = tile.timestamp - item.size
                    }
                    (tile?.children as MutableList<MediaItem2>).remove(item)

                    owner.viewModel.tiles.value = tile
                    SelectionManager.instance.removeSelection(item)
                    EventBus.getDefault()
                        .post(TabItem(2, owner.viewModel.tile!!))
                }
            }
            owner.dismissDialog()
        }
    }
}
