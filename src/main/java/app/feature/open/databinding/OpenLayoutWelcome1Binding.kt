package app.feature.open.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feature.open.R
import app.feature.open.ui.welcome.SpanFormatter

/** Binding of open__layout_welcome1: the signature and content texts follow the view model's live values. */
class OpenLayoutWelcome1Binding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 2) {
    val signText: TextView = root.requireViewById(R.id.open_sign_text)
    val contentText: TextView = root.requireViewById(R.id.open_content_text)
    val permissionList: RecyclerView = root.requireViewById(R.id.open_permission_list)
    val closeButton: Button = root.requireViewById(R.id.open_close_button)
    val confirmButton: Button = root.requireViewById(R.id.open_confirm_button)

    var viewModel: SpanFormatter? = null
        set(value) {
            field = value
            updateLiveDataRegistration(0, value?.sign)
            updateLiveDataRegistration(1, value?.content)
            requestRebind()
        }

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {
        val vm = viewModel ?: return
        signText.text = vm.sign.value
        contentText.text = vm.content.value
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = true

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        viewModel = value as? SpanFormatter
        return value is SpanFormatter
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false
}
