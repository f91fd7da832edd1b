/*
 * Finds the gold view, message text, close button, close image and close label once.
 * requireViewById throws at construction if the layout lacks any of them. With no variables, all
 * binding hooks do nothing and nothing is ever pending.
 */
package app.feature.common.lib.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.feature.common.lib.R
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/** Binding of libcommon_fragment_lottery_red_packet_suc, the red-packet success dialog (RedPacketSuccessDialog). */
class RedPacketSuccessBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val goldView: MySelfGoldView = root.requireViewById(R.id.gold_view)
    val messageText: TextView = root.requireViewById(R.id.message_text)
    val closeButton: TextView = root.requireViewById(R.id.close_button)
    val closeImage: ImageView = root.requireViewById(R.id.close_image)
    val tvClose: TextView = root.requireViewById(R.id.tv_close)

    init {
        // Stored under the data-binding tag id, so DataBindingUtil.getBinding on the root returns
        // this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    /**
     * No observed fields exist, so a change is never reported.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
