package app.cleanup.select

import app.cleanup.selection.SelectionManager
import app.model.transfer.Record
import app.model3.MediaItem2
import app.ui.tab.TabItem
import event.bus.core.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveSelectedMediaCoroutine(
    val outer: MediaLoadCallback, val iterator: Iterator<MediaItem2>, val targetItem: Record?
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (targetItem == null) {
                    continue
                }
                if (item.source!!.artist == targetItem.artist) {
                    // Take the removed item out of the current tile and refresh it
                    val tile = outer.parent.owner.cleanViewModel.currentTile
                    if (tile != null) {
                        tile.timestamp = tile.timestamp!! - item.size
                    }
                    (tile?.children as MutableList<MediaItem2>).remove(item)

                    outer.parent.owner.cleanViewModel.adapter.update(tile)
                    SelectionManager.instance.removeSelection(item)
                    EventDispatcher.getDefault()
                        .post(TabItem(2, outer.parent.owner.cleanViewModel.currentTile!!))
                }
            }
            outer.parent.owner.dismissDialog()
        }
    }
}
