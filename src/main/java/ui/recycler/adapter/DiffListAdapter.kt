/*
 * Multi-type adapter whose item list lives in an AsyncListDiffer. Submitting a list diffs it
 * against the current one with the given callback, and AdapterListUpdateCallback turns the result
 * into item notifications on this adapter. Reads of the items, the current list and the count all
 * go to the differ, so the empty items list passed to the superclass is not what these overrides
 * report.
 */
package ui.recycler.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types
import ui.list.base.CleanListUpdater

class DiffListAdapter(
    type: Int = 0,
    types: Types = MutableTypes(type),
    diffCallback: DiffUtil.ItemCallback<Any> = DefaultDiffCallback()
) : CleanListUpdater(
    items = listOf(),
    type = type,
    types = types
) {
        /* Member Variables ================================================================== */
        // Diff List
        private val listUpdateCallback: AsyncListDiffer.ListListener<Any> = CurrentListListener<Any>(this)

        /**
         * Stays null only until init assigns it. getCurrentList and the items setter tolerate
         * null, while getItemCount and submitList assume it is set.
         */
        private var differ: AsyncListDiffer<Any>? = null

        /* Lifecycle ========================================================================= */
        // Init
        init {
            // Init differ.
            differ = AsyncListDiffer(
                AdapterListUpdateCallback(this),
                AsyncDifferConfig.Builder<Any>(diffCallback).build()
            )
            // Add callback.
            differ!!.addListListener(listUpdateCallback)
            // Set items.
            submitList(getCurrentList())
        }

        /* Item List ========================================================================= */
        override fun getCurrentList(): List<Any> = differ?.currentList ?: listOf()
        override fun getItemCount(): Int = differ!!.currentList.size
        override var items: List<Any>
            get() = getCurrentList()
            set(value) { differ?.submitList(value) }
        /**
         * Passing null clears the list, and a new list shows only once the background diff has
         * finished.
         */
        override fun submitList(list: List<Any>?) = differ!!.submitList(list)
}
