/*
 * Keeps the junk entries and flattens them for the adapter. refreshData emits each MediaItem2,
 * followed by its children when cached is true. It also sums the mode.children value of every
 * enabled child into totalSize.
 */
package com.app.sceneslib.ui.junkdetail

import androidx.lifecycle.MutableLiveData
import com.app.common.ui.binding.BaseViewModel
import com.app.sceneslib.model.MediaItem2
import com.app.sceneslib.scan.model.JunkFile

class JunkDetailViewModel : BaseViewModel() {
    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 244)
        }
    }

    val items = MutableLiveData<List<Any>>()

    val totalSize = MutableLiveData<Long>()

    /**
     * Starts empty, and on an empty list refreshData posts an empty list and a size of 0.
     */
    val junkItemsLazy = lazy { mutableListOf<MediaItem2>() }

    fun getJunkItems(): List<MediaItem2> {
        return junkItemsLazy.value
    }

    fun refreshData() {
        val newItems = mutableListOf<Any>()
        var selectedSize = 0L
        getJunkItems().forEach { item ->
            newItems.add(item)
            item.children?.let { children ->
                if (item.cached) {
                    newItems.addAll(children)
                }
                children.forEach { holder ->
                    if (holder.enabled) {
                        // Counted whether or not the children are shown: two enabled children of
                        // 100 and 50 give 150 even when cached is false.
                        selectedSize += holder.mode.children
                    }
                }
            }
        }

        // postValue lets this run off the main thread, but posts made in quick succession may
        // reach observers only as the latest value.
        items.postValue(newItems)
        totalSize.postValue(selectedSize)
    }

    fun calculateTotalSize(items: List<JunkFile>): Long {
        // Returns 0 for an empty list.
        return items.sumOf { it.size }
    }
}
