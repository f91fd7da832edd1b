/*
 * Starts removal of the selected media for the fragment. It copies the selection, gives the
 * fragment a new RemoveQueue and enqueues one MediaItem per entry, built from its source. When the
 * queue calls back, RemoveSelectedMediaCoroutine is launched with an iterator over that same
 * copied list and the reported record.
 */
package app.cleanup.select

import app.gallery.removal.RemoveQueue
import app.cleanup.selection.SelectionManager
import app.gallery.base.bean.MediaItem
import app.model.transfer.Record
import app.model3.MediaItem2
import app.model3.ResultCallback
import app.storage.ScopeLauncher
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref

class MediaLoadTask(private val fragment: VideoCleanFragment) : Runnable {
    override fun run() {
        try {
            val list: MutableList<MediaItem2> = ArrayList()
            // The callback walks this separate list, so later changes to the shared selection do
            // not alter it.
            list.addAll(SelectionManager.instance.selectedItems);
            fragment.cleanRepository = RemoveQueue()
            val cleanRepository = fragment.cleanRepository
            if (cleanRepository != null) {
                val requireActivity = fragment.requireActivity()
                cleanRepository.enqueue(requireActivity, list.map { MediaItem(it.source) }, MediaLoadCallback(list))
            }
        } catch (unused: Exception) {
            // failures while starting the removal are ignored
        }
    }

    private inner class MediaLoadCallback(private val list: List<MediaItem2>) :
        ResultCallback<Record> {
        override fun accept(result: Record?) {
            val ref = Ref.ObjectRef<Iterator<MediaItem2>>()
            ref.element = list.iterator()
            ScopeLauncher.launch { RemoveSelectedMediaCoroutine(fragment, ref.element, result).invoke() }
        }
    }
}
