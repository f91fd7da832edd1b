package com.app.mine.menu.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.menu.model.TypedKeyValue

/** Binding of mine_item_menu_detail, a profile row of the "mine" menu: the name, and the value as text or (type 1) as the icon. */
class ISearchKeysBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val container: View = root.requireViewById(R.id.mine_detail_container)
    val icon: ImageView = root.requireViewById(R.id.mine_detail_icon)
    private val nameView: TextView = root.requireViewById(R.id.mine_detail_name)
    private val valueView: TextView = root.requireViewById(R.id.mine_detail_value)
    private var item: TypedKeyValue? = null

    fun setItem(item: TypedKeyValue?) {
        this.item = item
        dirty = true
        requestRebind()
    }

    private var dirty = false

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {
        dirty = false
        nameView.text = item?.name
        valueView.text = if (item?.type == 1) null else item?.value
        icon.visibility = if (item?.type == 1) View.VISIBLE else View.GONE
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = dirty
}
