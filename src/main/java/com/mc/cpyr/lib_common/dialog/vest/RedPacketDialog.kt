/*
 * Shows the dialog that appears after a red packet is claimed. onActivityCreated reads amount,
 * money and maxCount from the fragment arguments, then fills the title, money, maximum and button
 * views and attaches the click handlers. The title uses a fixed decoded text when amount equals
 * DEFAULT_VALUE; otherwise it shows the formatted amount, enlarged and highlighted. The progress
 * view gets money and maxCount, and onStop cancels and releases that view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.framework.core.android.util.AsyncBridge
import app.base.framework.core.android.util.baseAppComponent
import animation.transition.ValueAnimatorDriver
import app.common.library.module.databinding.LibcommonDialogRedPacketAwardBinding
import app.settings.precision.ProgressController
import app.lottery.countdown.BaseBindingDialogFragment
import app.dialog.reward.action.RedPacketCloseListener
import app.dialog.reward.action.RedPacketDismissListener
import app.dialog.reward.action.RedPacketObserveAction
import app.common.library.module.ext.adClickedStart

import display.density.CallAwaiter

import app.strings.StringDecoder

import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCipher

//领取红包成功的的界面的弹出框
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<LibcommonDialogRedPacketAwardBinding>() {

    /**
     * Width is the screen width minus 74dp. For example, a 1080px screen at density 3 gives 1080 −
     * 222 = 858px.
     */
    override fun getDialogWidth(): Int =
        AsyncBridge.getScreenWidth() - CallAwaiter.dp2px(baseAppComponent.context(), 74)

    override fun createBinding3(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LibcommonDialogRedPacketAwardBinding {
        return LibcommonDialogRedPacketAwardBinding.inflate(inflater, container, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * These fields stay 0 when arguments is null. Bundle getters also return 0 for a missing key,
     * so an absent amount falls through to the fallback title.
     */
    var amount: Float = DEFAULT_VALUE.toFloat()
    var money: Float = DEFAULT_VALUE.toFloat()
    var maxCount: Int = DEFAULT_VALUE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            amount = it.getFloat(StringCipher.decode(byteArrayOf(), 76))
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 33))
            maxCount = it.getInt(StringDecoder.decode(byteArrayOf(), 182))
        }

        // This is an exact float comparison, so only an amount of exactly 0f selects the fixed
        // title.
        if (amount == DEFAULT_VALUE.toFloat()) {
            getBinding().tvTitle.text = StringCipher.decode(byteArrayOf(), 164)
        } else {
            val amountText = ProgressController.getInstance().format(amount)
            val text = MiscUtils.joinDecoded(byteArrayOf(), 134, StringBuilder(), amountText)
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 188))
            val spannable = SpannableString(text)
            //放大并高亮金额部分
            if (color != 0) {
                // indexOf finds the first occurrence of the amount. If the joined text does not
                // contain it, start is −1 and no span is applied.
                val start = text.indexOf(amountText)
                if (start >= 0) {
                    // The size is 15 in dip units, because the second argument is true. Flag 33 is
                    // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow when text is
                    // inserted at their edges.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, start + amountText.length, 33)
                    spannable.setSpan(BackgroundColorSpan(color), start, start + amountText.length, 33)
                }
            }
            getBinding().tvTitle.text = spannable
        }

        val target = money

        // Animates tvMoney over 1000 ms, passing 66.01f and the argument money as its values.
        ValueAnimatorDriver(viewLifecycleOwner, RedPacketObserveAction(this))
            .animate(getBinding().tvMoney, 1000L, 66.01f, target)

        // The prefix '满' is followed by maxCount and then the decoded suffix. For example,
        // maxCount 5 gives "满5" plus the suffix.
        getBinding().tvMax.text = MiscUtils.endWithDecoded(
            byteArrayOf(),
            76,
            StringBuilder().append('满').append(maxCount)
        )
        getBinding().btnConfirm.text = StringDecoder.decode(byteArrayOf(), 223)

        getBinding().btnConfirm.setOnClickListener(RedPacketDismissListener(this))

        getBinding().ivClose.setOnClickListener(RedPacketCloseListener(this))

        getBinding().btnConfirm.adClickedStart(this)

        getBinding().cashProgress.mMoney = money
        getBinding().cashProgress.mMax = maxCount
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and nulling the animator stops the progress animation from running while the
        // dialog is not visible.
        getBinding().cashProgress.run {
            animator?.cancel()
            animator = null
        }
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
