/*
 * Binding for a profile row. It stores its item, and on rebind it fills the name, value and icon
 * from that item; setItem asks for that rebind.
 */
package com.app.mine.menu.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.databinding.PendingBindingBase
import app.menu.model.TypedKeyValue

/** Binding of mine_item_menu_detail, a profile row of the "mine" menu: the name, and the value as text or (type 1) as the icon. */
class ISearchKeysBinding(component: DataBindingComponent?, root: View) : PendingBindingBase(component, root) {
    val container: View = root.requireViewById(R.id.mine_detail_container)
    val icon: ImageView = root.requireViewById(R.id.mine_detail_icon)
    private val nameView: TextView = root.requireViewById(R.id.mine_detail_name)
    private val valueView: TextView = root.requireViewById(R.id.mine_detail_value)
    private var item: TypedKeyValue? = null

    fun setItem(item: TypedKeyValue?) {
        this.item = item
        // The views change only when the base class later calls bindViews, not inside setItem
        // itself.
        requestRebind()
    }

    override fun bindViews() {
        // A null item clears the name.
        nameView.text = item?.name
        // Type 1 clears the value text and shows the icon. Any other type, or a null item, shows
        // the value and hides the icon. For example, type 0 gives the value text with the icon
        // GONE.
        valueView.text = if (item?.type == 1) null else item?.value
        icon.visibility = if (item?.type == 1) View.VISIBLE else View.GONE
    }
}
