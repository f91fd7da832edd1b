/*
 * Deletes media files one by one in the view model's scope and reports per-file progress and the
 * running cleaned size through LiveData. A page hands over the list with initItems, then calls
 * scanTask to start the single clean task and to pause or resume it.
 */
package app.scenes.task.ui.junk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.model3.MediaItem2
import app.ui.highlight.SizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The junk page's clean: the files handed on to it (initItems) are deleted one after another by its
 * clean task, which the page can pause and resume; the size cleaned so far is totalSize.
 */
class ItemListViewModel : ViewModel() {
    private var items: List<MediaItem2> = emptyList()
    private var task: CleanTask? = null

    var totalSize = 0L
    val totalSizeData = MutableLiveData<Long>()

    fun initItems(list: List<Any?>?) {
        // Entries that are not MediaItem2, nulls included, are dropped, and a null list gives an
        // empty one.
        items = list?.filterIsInstance<MediaItem2>() ?: emptyList()
    }

    /** The clean task, started on first use. */
    fun scanTask(): CleanTask = task ?: CleanTask().also {
        // Later calls return this same task without restarting it; the loop keeps the list it
        // started with.
        task = it
        it.start()
    }

    inner class CleanTask {
        /** (files, index of the file cleaned last, done). */
        val progress = MutableLiveData<Triple<Int, Int, Boolean>>()

        /**
         * Volatile because pause and resume may be called from another thread than the one running
         * the loop that reads it.
         */
        @Volatile
        private var paused = false

        fun pause() {
            paused = true
        }

        fun resume() {
            paused = false
        }

        internal fun start() {
            // With no files, progress is done at once, with index -1 meaning no file was cleaned.
            if (items.isEmpty()) progress.value = Triple(0, -1, true)
            viewModelScope.launch {
                items.forEachIndexed { index, item ->
                    while (paused) delay(100)
                    withContext(Dispatchers.IO) { SizeFormatter.delete(item.path) }
                    totalSize += item.size
                    totalSizeData.value = totalSize
                    // For three files this posts (3, 0, false), (3, 1, false) and then (3, 2,
                    // true).
                    progress.value = Triple(items.size, index, index == items.size - 1)
                }
            }
        }
    }
}

/**
 * Returns a new ItemListViewModel whatever class is asked for.
 */
class ItemListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemListViewModel() as T
}
