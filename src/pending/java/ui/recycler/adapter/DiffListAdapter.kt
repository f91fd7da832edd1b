package ui.recycler.adapter

import ui.list.base.CleanListUpdater
import ui.list.base.ItemTypeProvider
import ui.list.base.ItemTypes

class DiffListAdapter(
    type: Int = 0,
    types: ItemTypeProvider = ItemTypes(type),
    diffCallback: oOo00O00.o000OOo0.o0OOOooO.oO0OOO_2.oOooo0o<Any> = DefaultDiffCallback()
) : CleanListUpdater(
    items = listOf(),
    type = type,
    types = types
) {
        /* Member Variables ================================================================== */
        // Diff List
        private val listUpdateCallback: oOo00O00.o000OOo0.o0OOOooO.o0OOOooO.o0O0O0O0<Any> = CurrentListListener<Any>(this)

        /**
         * Nullable only until init sets it; every member but getCurrentList assumes it is set.
         */
        private var differ: oOo00O00.o000OOo0.o0OOOooO.o0OOOooO<Any>? = null

        /* Lifecycle ========================================================================= */
        // Init
        init {
            // Init differ.
            differ = oOo00O00.o000OOo0.o0OOOooO.o0OOOooO(
                oOo00O00.o000OOo0.o0OOOooO.oooOO00(this),
                oOo00O00.o000OOo0.o0OOOooO.OO00.o0O0O0O0<Any>(diffCallback).o0O0O0O0()
            )
            // Add callback.
            differ!!.oOooo0o.add(listUpdateCallback)
            // Set items.
            submitList(getCurrentList())
        }

        /* Item List ========================================================================= */
        override fun getCurrentList(): List<Any> = differ?.o0o00o ?: listOf()
        override fun getItemCount(): Int = differ!!.o0o00o.size
        /**
         * Item changes go through the differ rather than replacing the list directly.
         */
        override fun setItems(value: List<Any>) = differ!!.oooOO00(value)
        fun submitList(list: List<Any>?) = differ!!.oooOO00(list)
}
