/*
 * Holds one shared, observable selection list reached through getInstance; each change copies the
 * current value into a new list, edits the copy and assigns it back, so observers get a fresh
 * instance.
 */
package app.gallery.job

import app.gallery.data.model.Item
import app.strings.StringDecoder as ByteStringDecoder
import androidx.lifecycle.MutableLiveData

class SelectionRepository {
    companion object {

        @get:JvmName("lazyInstance")
        private val instance: SelectionRepository by lazy(LazyThreadSafetyMode.NONE) { SelectionRepository() }
        fun getInstance(): SelectionRepository {
            return instance
        }

        var TAG = ByteStringDecoder.StringDecoder.ObfuscatedStringDecoder.decode(byteArrayOf(), 69)
    }

    val selectedItems = MutableLiveData<List<Item>>()

    fun toggle(item: Item) {
        val copy = arrayListOf<Item>()
        selectedItems.value?.let(copy::addAll)
        if (copy.contains(item)) {
            copy.remove(item)
        }
        selectedItems.value = copy
    }

    /**
     * Merges without duplicates or subtracts: with [a, b] selected, items [b, c] give [a, b, c]
     * when remove is false and [a] when it is true.
     */
    fun updateSelection(items: List<Item>, remove: Boolean) {
        val copy = arrayListOf<Item>()
        selectedItems.value?.let(copy::addAll)
        if (remove) {
            copy.removeAll(items)
        } else {
            items.forEach {
                if (!copy.contains(it)) copy.add(it)
            }
        }
        selectedItems.value = copy
    }
}
