/*
 * Binds the toast dialog's message text and Lottie view, each looked up once from the inflated
 * root. There are no variables, so the data-binding hooks do nothing and nothing is ever pending.
 */
package app.magic.core.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import net.ixranix.qectswifi.R

/** Binding of magic_fragment_toast_dialog: the toast dialog's message and its animation. */
class ToastDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws if either id is missing, so a wrong layout fails as soon as the
     * binding is built.
     */
    val messageText: TextView = root.requireViewById(R.id.messageText)
    val animationView: LottieAnimationView = root.requireViewById(R.id.animationView)

    init {
        // The tag lets this binding be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ToastDialogBinding(null, inflater.inflate(R.layout.magic_fragment_toast_dialog, parent, attach))
    }
}
