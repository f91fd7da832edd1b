/*
 * One row of the permission list: setItem stores the item and asks for a rebind, and on the next
 * binding pass bindViews copies its icon resource, name and purpose into the row.
 */
package app.feature.open.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.databinding.PendingBindingBase
import app.feature.open.R
import app.feature.open.ui.welcome.PermissionItem

/** Binding of open__item_permissions: one permission's icon, name and purpose. */
class PermissionItemBinding(component: DataBindingComponent?, root: View) : PendingBindingBase(component, root) {
    val icon: ImageView = root.requireViewById(R.id.open_perm_icon)
    val name: TextView = root.requireViewById(R.id.open_perm_name)
    val desc: TextView = root.requireViewById(R.id.open_perm_desc)
    /**
     * Held here rather than as an observed field, so later changes inside the item are not picked
     * up until setItem is called again.
     */
    private var item: PermissionItem? = null

    fun setItem(item: PermissionItem?) {
        this.item = item
        requestRebind()
    }

    override fun bindViews() {
        // With no item, the views keep their previous content.
        val item = item ?: return
        icon.setImageResource(item.icon)
        name.text = item.name
        desc.text = item.desc
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any variable id is taken as the item; a value of another type clears it and reports
        // false.
        setItem(value as? PermissionItem)
        return value is PermissionItem
    }
}
