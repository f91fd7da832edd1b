package app.cleanup.select

import app.net.models.State

class ItemRangeToggler(private val owner: ItemOwner) : (Boolean, State, Int) -> Unit {
    override fun invoke(flag: Boolean, state: State, idx: Int) {
        val obj = owner.fragment
        val list: MutableList<FileItem> = obj.getDisplayItems()
        if (flag) {
            list.addAll(idx + 1, state.items)
        } else {
            list.removeAll(state.items)
        }
        obj.getAdapter().setItems(obj.getDisplayItems())
        obj.getAdapter().notifyDataSetChanged()
    }
}
