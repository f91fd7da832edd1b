/*
 * Keeps the sign and content texts in step with the view model's primaryText and secondaryText
 * LiveData. Setting viewModel registers them as local fields 0 and 1 and asks for a rebind; a
 * later change to either comes through onFieldChange, whose true asks again, and bindViews copies
 * both current values. The LiveData are observed only once a lifecycle owner is set on the
 * binding.
 */
package app.feature.open.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PendingBindingBase
import app.feature.open.R
import app.tab.model.SpanFormatter

/** Binding of open__layout_welcome1: the signature and content texts follow the view model's live values. */
class OpenLayoutWelcome1Binding(component: DataBindingComponent?, root: View) : PendingBindingBase(component, root, 2) {
    val signText: TextView = root.requireViewById(R.id.open_sign_text)
    val contentText: TextView = root.requireViewById(R.id.open_content_text)
    val permissionList: RecyclerView = root.requireViewById(R.id.open_permission_list)
    val closeButton: Button = root.requireViewById(R.id.open_close_button)
    val confirmButton: Button = root.requireViewById(R.id.open_confirm_button)

    var viewModel: SpanFormatter? = null
        set(value) {
            field = value
            // Slot numbers must stay below the count of 2 given to the base constructor; a null
            // value drops the observation in that slot.
            updateLiveDataRegistration(0, value?.primaryText)
            updateLiveDataRegistration(1, value?.secondaryText)
            requestRebind()
        }

    override fun bindViews() {
        // With no view model yet, the views keep what they already show.
        val vm = viewModel ?: return
        signText.text = vm.primaryText.value
        contentText.text = vm.secondaryText.value
    }

    /**
     * Returning true makes the framework request a rebind for either LiveData's change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = true

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any variable id is taken as the view model; a value of another type clears it and
        // reports false.
        viewModel = value as? SpanFormatter
        return value is SpanFormatter
    }
}
