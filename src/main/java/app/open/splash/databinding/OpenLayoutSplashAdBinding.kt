/*
 * Inflates the splash ad layout and exposes its ad container and background image as fields. The
 * binding declares no variables, so every data-binding hook is empty and reports nothing changed,
 * set or pending.
 */
package app.open.splash.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.ixranix.qectswifi.R

/** Binding of open_layout_splash_ad: the splash ad's container and the picture behind it. */
class OpenLayoutSplashAdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val container: ViewGroup = root.requireViewById(R.id.container)
    val imageView: ImageView = root.requireViewById(R.id.imageView)

    init {
        // Tags the root with this object under the data-binding tag id, so data-binding lookups on
        // the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * Passes parent and attach straight to the inflater; with attach true the inflated view is
         * also added to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            OpenLayoutSplashAdBinding(null, inflater.inflate(R.layout.open_layout_splash_ad, parent, attach))
    }
}
