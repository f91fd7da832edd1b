/*
 * On the main thread, removes each remaining media item whose source artist matches the target
 * record from the current tile, updates the tile and the selection, notifies listeners, then
 * closes the dialog.
 */
package app.cleanup.select

import app.strings.StringDecoder as SourceDecoder

import app.cleanup.selection.SelectionManager
import app.model.transfer.Record
import app.model3.MediaItem2
import app.ui.tab.TabItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal class RemoveMediaJob(
    private val fragment: ImgCleanFragment,
    private val itemsRef: Ref.ObjectRef<Iterator<MediaItem2>>,
    private val targetItem: Record?
) {
    suspend fun removeMedia() {
        withContext(Dispatchers.Main) {
            // The iterator is shared through a Ref, so this loop uses it up; a null target removes
            // nothing but still drains it.
            while (itemsRef.element.hasNext()) {
                val item = itemsRef.element.next()
                if (targetItem != null && item.source!!.artist == targetItem.artist) {
                    val tile = ImgCleanFragment.viewModelOf(fragment).tile
                    if (tile != null) {
                        // Each removed item lowers timestamp by that item's size.
                        tile.timestamp -= item.size
                    }
                    // A null tile throws here, after the size step was skipped.
                    val sourceList = tile?.children ?: throw NullPointerException(SourceDecoder.decode(byteArrayOf(), 248))
                    (sourceList as MutableList<MediaItem2>).remove(item)
                    ImgCleanFragment.viewModelOf(fragment).tiles.value = tile
                    SelectionManager.instance.removeSelection(item)
                    EventBus.getDefault().post(TabItem(2, ImgCleanFragment.viewModelOf(fragment).tile!!))
                }
            }
            // This runs once the iterator is exhausted, even when no item matched.
            fragment.dismissDialog()
        }
    }

}
