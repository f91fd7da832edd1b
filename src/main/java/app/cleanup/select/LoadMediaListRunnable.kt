/*
 * Starts removal of the selected media. run() copies the current selection, stores a new
 * RemoveQueue on the fragment and enqueues the items with the activity. MediaListConsumer then
 * turns each result record into a RemoveMediaJob launched through ScopeLauncher.
 */
package app.cleanup.select

import app.cleanup.selection.SelectionManager
import app.gallery.base.bean.MediaItem
import app.gallery.removal.RemoveQueue
import app.model.transfer.Record
import app.model3.MediaItem2
import app.model3.ResultCallback
import app.storage.ScopeLauncher
import kotlin.jvm.internal.Ref

class LoadMediaListRunnable(val owner: ImgCleanFragment) : Runnable {
    override fun run() {
        try {
            val list = ArrayList<MediaItem2>()
            // Copying into a new list keeps the enqueued items fixed even if the selection changes
            // while removal runs.
            list.addAll(SelectionManager.instance.selectedItems)
            owner.removeQueue = RemoveQueue()
            val viewModel = owner.removeQueue
            if (viewModel != null) {
                val requireActivity = owner.requireActivity()
                viewModel.enqueue(requireActivity, list.map { MediaItem(it.source) }, MediaListConsumer(this, list))
            }
        } catch (ignored: Exception) {
        }
    }

    class MediaListConsumer(
        val parent: LoadMediaListRunnable,
        val items: List<MediaItem2>,
    ) :
        ResultCallback<Record> {
        override fun accept(track: Record?) {
            // Each callback builds a fresh iterator over the same items, so every result record
            // walks the whole list from the start.
            ScopeLauncher.launch { RemoveMediaJob(parent.owner, Ref.ObjectRef<Iterator<MediaItem2>>().apply { element = items.iterator() }, track).removeMedia() }
        }
    }
}
