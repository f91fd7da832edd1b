/*
 * Wraps the inflated red packet award dialog and looks up its close button, title, amount, cash
 * progress, limit text and confirm button once. It binds no variables, so callers fill the views
 * themselves.
 */
package app.common.library.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/** Binding of libcommon_dialog_red_packet_award, the red packet award dialog (RedPacketDialog). */
class LibcommonDialogRedPacketAwardBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws when the layout lacks the id, so a renamed view fails here, when the
     * binding is built.
     */
    val ivClose: ImageView = root.requireViewById(R.id.iv_close)
    val tvTitle: TextView = root.requireViewById(R.id.tv_title)
    val tvMoney: TextView = root.requireViewById(R.id.tv_money)
    val cashProgress: CashProgressLayout = root.requireViewById(R.id.cash_progress)
    val tvMax: TextView = root.requireViewById(R.id.tv_max)
    val btnConfirm: TextView = root.requireViewById(R.id.btn_confirm)

    init {
        // The tag lets data binding's lookup of a root view's binding return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * No DataBindingComponent is passed, and the view joins parent only when attachToParent is
         * true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LibcommonDialogRedPacketAwardBinding(null, inflater.inflate(R.layout.libcommon_dialog_red_packet_award, parent, attachToParent))
    }
}
