/*
 * ViewDataBinding with no variables over an already inflated open_dialog_ad root: the constructor
 * finds the ad container and the loading view by id, throwing if either is absent, and tags the
 * root with itself for data binding. Its hooks do nothing, so the views change only when callers
 * set them.
 */
package app.ad.open.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ads.render.R

/** Binding of open_dialog_ad: the interstitial dialog's ad container and its loading view. */
class OpenDialogAdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val adContainer: ViewGroup = root.requireViewById(R.id.ad_container)
    val loadingView: View = root.requireViewById(R.id.loading_view)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
