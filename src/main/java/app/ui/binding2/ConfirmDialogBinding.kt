/*
 * Finds the prompt's animation view once at construction and registers itself as the root's data
 * binding; the binding callbacks are empty because nothing is bound.
 */
package app.ui.binding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_confirm_dialog, the Wi-Fi protection scene's prompt (ConfirmDialogFragment). */
class ConfirmDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Throws during construction if the layout has no view with this id.
     */
    val lottieView: LottieAnimationView = root.requireViewById(R.id.confirm_dialog_lottie_view)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
