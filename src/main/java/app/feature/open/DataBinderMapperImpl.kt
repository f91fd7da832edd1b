/*
 * DataBindingUtil asks this mapper for a binding by layout id. Each of the two welcome layouts
 * gets a new binding wrapping the given root, and any other id yields null.
 */
package app.feature.open

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.feature.open.databinding.OpenLayoutWelcome1Binding
import app.feature.open.databinding.PermissionItemBinding

/** The welcome module's binding mapper: its two layouts and their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.open__layout_welcome1 -> OpenLayoutWelcome1Binding(component, view)
            R.layout.open__item_permissions -> PermissionItemBinding(component, view)
            else -> null
        }

    /**
     * Layouts with several roots are not mapped, so this answers null for every id.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    /**
     * No ids are named here, so id-to-name lookups give null.
     */
    override fun convertBrIdToString(id: Int): String? = null
}
