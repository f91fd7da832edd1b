/*
 * Setting items redraws everything; addItems announces only the new range, e.g. 5 items plus 3
 * inserts 3 at position 5.
 */
package lib.recycler.adapter.base.binder

import com.drakeet.multitype.MultiTypeAdapter

/** The list adapter of binder rows (MultiType): each item is drawn by the binder registered for its class. */
open class BinderAdapter : MultiTypeAdapter() {

    override var items: List<Any>
        get() = super.items
        set(value) {
            super.items = value
            notifyDataSetChanged()
        }

    /** Appends [more] after the current items. */
    fun addItems(more: List<Any>) {
        val start = items.size
        // Assigns through super so that this class's setter and its full refresh are skipped.
        super.items = items + more
        notifyItemRangeInserted(start, more.size)
    }
}
