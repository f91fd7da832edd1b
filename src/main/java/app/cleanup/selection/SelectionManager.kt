/*
 * Keeps one process-wide, ordered list of selected media items and publishes it through an
 * any-thread LiveData. Callers get the single instance from the companion, change the list with
 * the four methods and observe selectionData. Every method, even one that changes nothing, ends by
 * pushing selectedItems itself to the LiveData.
 */
package app.cleanup.selection

import app.cleanup.data.media.MediaItem
import app.strings.StringDecoder as ObfuscatedStringDecoder
import oOo00O00.o0O00o00.AnyThreadLiveData

class SelectionManager {
    companion object {
        @get:JvmName("instanceValue")
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) {SelectionManager() }
        fun getInstance() = instance

        init {
            // Return value is not used.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 204)
        }
    }
    val selectedLiveData = AnyThreadLiveData<List<MediaItem>>()
    val selectedItems = ArrayList<MediaItem>()
    val selectionData get() = selectedLiveData
    /**
     * Adds only items not already present, judged by equals, after first clearing when
     * isSingleSelect. For example, with [A, B] selected, [B, C] gives [A, B, C], or [B, C] in
     * single-select mode.
     */
    fun updateSelection(selectedItems: List<MediaItem>, isSingleSelect: Boolean) {
        if (isSingleSelect)
            this.selectedItems.clear()
        for (e in selectedItems) {
            if (!this.selectedItems.contains(e)) {
                this.selectedItems.add(e)
            }
        }
        selectedLiveData.update(this.selectedItems)
    }

    fun clearSelection() {
        this.selectedItems.clear()
        selectedLiveData.update(this.selectedItems)
    }

    fun toggleSelection(bean: MediaItem) {
        if (!selectedItems.contains(bean)) {
            selectedItems.add(bean)
        } else {
            selectedItems.remove(bean)
        }
        selectedLiveData.update(selectedItems)
    }

    fun removeSelection(bean: MediaItem) {
        if (selectedItems.contains(bean)) {
            selectedItems.remove(bean)
        }
        selectedLiveData.update(selectedItems)
    }
}
