/*
 * Deletes a recycled item for good: if the holder's value is an Item, a background coroutine
 * removes its highlight entry by title and, only if that succeeds, deletes the item through a
 * repository built over the gallery DAO.
 */
package app.gallery.job.recycled

import app.gallery.data.model.Item
import app.gallery.job.Task
import app.gallery.viewmodel2.RecycledRepository
import app.ui.highlight.HighlightStore
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class CompletelyDeleteJob(val jobParams: Task.Holder) : Task {
    override fun execute(): Boolean {
        jobParams.value.let {
            if (it is Item) {
                GlobalScope.launch(Dispatchers.IO) {
                    if (HighlightStore.delete(it.title)) {
                        GalleryDataBase.getInstance().galleryDao()
                            .let { dao -> RecycledRepository(dao) }
                            .delete(it)
                    }
                }
            }
        }

        // Returns true at once, before the background deletion has run or even started.
        return true
    }
}
