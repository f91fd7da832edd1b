/*
 * Finds the award dialog's ten views by id once, at construction, and registers itself as the
 * root's data binding. It holds no variables or observable fields, so the rebinding hooks are
 * empty and report nothing pending. Build it through inflate, which inflates the layout with a
 * null binding component and wraps the returned view.
 */
package app.module.lib.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.module.lib.common.R
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/** Binding of libcommon_fragment_dial_suc_dialog, the award-success dialog (AwardSuccessDialog). */
class LibcommonFragmentDialSucDialogBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws IllegalArgumentException when the layout lacks an id, so a renamed or
     * removed view fails here at once rather than later as a null.
     */
    val clContent: ViewGroup = root.requireViewById(R.id.cl_content)
    val countdownLayout: View = root.requireViewById(R.id.countdown_layout)
    val countdownText: TextView = root.requireViewById(R.id.countdown_text)
    val ivClose: ImageView = root.requireViewById(R.id.iv_close)
    val goldView: MySelfGoldView = root.requireViewById(R.id.gold_view)
    val tvAmount: TextView = root.requireViewById(R.id.tv_amount)
    val tvMultiple: TextView = root.requireViewById(R.id.tv_multiple)
    val tvWithdraw: TextView = root.requireViewById(R.id.tv_withdraw)
    val btnGet: TextView = root.requireViewById(R.id.btn_get)
    val flAdContainer: FrameLayout = root.requireViewById(R.id.fl_ad_container)

    init {
        // Stored under the data binding library's own tag id, so a later lookup of the root view's
        // binding finds this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    /**
     * Always false, matching the empty executeBindings: there is never anything to bring up to
     * date.
     */
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LibcommonFragmentDialSucDialogBinding(
                null,
                inflater.inflate(R.layout.libcommon_fragment_dial_suc_dialog, parent, attachToParent)
            )
    }
}
