/*
 * Expands or collapses a group in the owner's flat display list, then hands the list to the
 * adapter and redraws everything.
 */
package app.cleanup.select

import app.net.models.State

class ItemRangeToggler(private val owner: CyleLorFragment) : (Boolean, State, Int) -> Unit {
    override fun invoke(flag: Boolean, state: State, idx: Int) {
        val obj = owner
        val list: MutableList<Any> = obj.displayItems
        if (flag) {
            // With idx 3 the items go in from index 4, so idx + 1 must not exceed the list size.
            list.addAll(idx + 1, state.items)
        } else {
            list.removeAll(state.items)
        }
        obj.getAdapter().items = obj.displayItems
        obj.getAdapter().notifyDataSetChanged()
    }
}
