package app.gallery.job.recycled

import app.gallery.data.model.Item
import app.gallery.job.Task
import app.gallery.viewmodel2.RecycledRepository
import app.ui.highlight.HighlightStore
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.launch
import oO00o0O.o0O0O0O0.oO00OOOo
import oO00o0O.o0O0O0O0.oooOoo0o

class CompletelyDeleteJob(val jobParams: Task.Holder) : Task {
    override fun doJob(): Boolean {
        jobParams.value.let {
            if (it is Item) {
                oooOoo0o.o0OOo0o.launch(oO00OOOo.OO00) {
                    if (HighlightStore.delete(it.title)) {
                        GalleryDataBase.instance.galleryDao
                            .let { dao -> RecycledRepository(dao) }
                            .delete(it)
                    }
                }
            }
        }

        return true
    }
}
