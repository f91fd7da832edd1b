/*
 * A data binding for the single-media native layout with no variables: the three views are found
 * once, and every binding hook is a no-op that reports nothing pending or handled.
 */
package app.ads.render.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ads.render.R

/** Binding of ad_render_single_media_native: the views that NativeSingleMediaAdHolder binds an ad into. */
class SingleMediaNativeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val containerView: ViewGroup = root.requireViewById(R.id.container_view)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val actionView: View = root.requireViewById(R.id.action_view)

    init {
        // The data-binding tag on the root lets the library map the view back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
