/*
 * Refreshes the owner's items only when the observed Int is in filterFlags; a non-Int value fails
 * the cast.
 */
package app.cleanup.select

import androidx.lifecycle.Observer

class SelectedItemConsumer<T>(private val owner: DocumentSortFragment) : Observer<Any> {
    override fun onChanged(`object`: Any) {
        val intValue = `object` as Int
        if (owner.filterFlags.contains(intValue)) {
            DocumentSortFragment.refreshItems(owner, intValue)
        }
    }
}
