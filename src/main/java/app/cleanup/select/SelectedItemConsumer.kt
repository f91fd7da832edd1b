package app.cleanup.select

import androidx.lifecycle.Observer as Callback2

class SelectedItemConsumer<T>(private val owner: DocumentSortFragment) : Callback2<Any> {
    override fun onChanged(`object`: Any) {
        val intValue = `object` as Int
        if (owner.filterFlags.contains(intValue)) {
            DocumentSortFragment.refreshItems(owner, intValue)
        }
    }
}
