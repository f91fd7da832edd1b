/*
 * Finds the red-packet dialog's countdown, message and three controls once, when the binding is
 * built, and tags the root with itself. Nothing is bound from variables, so the binding hooks do
 * nothing and report no pending work.
 */
package app.lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.lottery.R

/** Binding of lottery_fragment_red_packet, the lottery's red-packet dialog (LotteryRedPacketFragment). */
class LotteryRedPacketBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each lookup throws while the binding is built if the inflated layout lacks that id, rather
     * than giving null.
     */
    val countdownLayout: View = root.requireViewById(R.id.countdown_layout)
    val ivClose: ImageView = root.requireViewById(R.id.iv_close)
    val messageText: TextView = root.requireViewById(R.id.message_text)
    val adButton: TextView = root.requireViewById(R.id.ad_button)
    val closeButton: TextView = root.requireViewById(R.id.close_button)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * JvmStatic lets Java callers call inflate on the class itself; attachToParent has the
         * same meaning as in LayoutInflater.inflate.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LotteryRedPacketBinding(null, inflater.inflate(R.layout.lottery_fragment_red_packet, parent, attachToParent))
    }
}
