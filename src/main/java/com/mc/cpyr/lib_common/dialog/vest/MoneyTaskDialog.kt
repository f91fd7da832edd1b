/*
 * Shows a dialog fragment that reports a money amount and how far it is from a maximum.
 * onActivityCreated reads both floats from the arguments into money and max, then builds a sized
 * and coloured description, a progress tip with the remaining and target amounts coloured, and the
 * values for cashProgress. The action button and close icon get listeners that receive this
 * dialog, and the button runs a scale animation bound to the view lifecycle. onStop cancels and
 * clears the animator of cashProgress.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.tracking.AppProxy
import app.analytics.tracking.EventDispatcher
import com.base.lib.core.common.app.DisplayUtils
import com.base.lib.core.common.app.baseAppComponent
import com.mc.cpyr.lib_common.anim.AdScaleAnimUtil
import app.lottery.countdown.BaseBindingDialogFragment
import app.dialog.reward.action.MoneyTaskCloseListener
import app.dialog.reward.action.MoneyTaskOpenListener
import com.mc.cpyr.lib_common.databinding.MoneyTaskBinding
import app.strings.StringDecoder as StringCipher
import com.strings.helper.core.TextHelpers

import oOo00O00.oOOOo0O.o0O0O0O0

import ui.utils.FpDimensUtils

import java.util.Locale

/**
 * Registered with ARouter under this path so callers can open the dialog by path instead of by
 * class.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<MoneyTaskBinding>() {
    /**
     * Starts at 0 and stays 0 when arguments are null, because the apply block is then skipped.
     */
    private var money: Float = DEFAULT_VALUE.toFloat()
    private var max: Float = DEFAULT_VALUE.toFloat()
    override fun createBinding3(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MoneyTaskBinding {
        // attachToRoot is false, so the inflater does not add the view to container itself.
        return MoneyTaskBinding.inflate(
            inflater,
            container,
            false
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getDialogWidth(): Int {
        // Width is the screen width minus 74dp in pixels, e.g. a 1080px screen with 222px for the
        // margin gives 858px.
        return DisplayUtils.getScreenWidth() - FpDimensUtils.dip2px(baseAppComponent.context(), 74)
    }

    override fun getBackgroundDrawable(): Drawable {
        // Transparent so only the layout's own background is visible.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            // Bundle.getFloat returns 0f for a missing key, so absent values behave like the
            // defaults.
            money = getFloat(o0O0O0O0.oOOoOOOO(byteArrayOf(), 227))
            max = getFloat(StringCipher.decode(byteArrayOf(), 77))
        }
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 169))
        // Formatting uses the device locale, so the decimal separator can differ between devices.
        val desc = String.format(Locale.getDefault(), o0O0O0O0.oOOoOOOO(byteArrayOf(), 64), money)
        val descText = desc + ""
        val descColor = Color.parseColor(o0O0O0O0.oOOoOOOO(byteArrayOf(), 107))
        // Enlarge and colour the amount inside the description
        val descSpan = SpannableString(descText)
        // A parsed colour of 0 is fully transparent, so spans are skipped then; size 63 is in dp
        // because the second argument is true, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if (descColor != 0) {
            val start = descText.indexOf(desc)
            if (start >= 0) {
                descSpan.setSpan(AbsoluteSizeSpan(63, true), start, desc.length + start, 33)
                TextHelpers.setColorSpan(descColor, descSpan, start, desc.length + start, 33)
            }
        }
        binding.tvDesc.text = descSpan
        val current = money
        val maxValue = max
        // Clamped at zero: max 50 and money 12.5 give 37.5, while money 60 gives 0.
        val subValue = if (maxValue >= current) maxValue - current else 0f
        val subStr = String.format(Locale.getDefault(), o0O0O0O0.oOOoOOOO(byteArrayOf(), 97), subValue)
        // toInt truncates, so a max of 99.9 is shown as 99.
        val maxStr = maxValue.toInt().toString()
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 240, builder, subStr)
        val content = builder.append(o0O0O0O0.oOOoOOOO(byteArrayOf(), 93)).append(maxStr).append('元').toString()
        val highlightColor = Color.parseColor(o0O0O0O0.oOOoOOOO(byteArrayOf(), 166))
        val highlights = arrayOf(subStr, maxStr).copyOf(2)
        // Colour the remaining amount and the target amount
        val contentSpan = SpannableString(content)
        if (highlightColor != 0) {
            for (target in highlights) {
                if (target != null) {
                    // indexOf finds only the first occurrence, so if the same text appears twice,
                    // only the earlier one is coloured.
                    val start = content.indexOf(target)
                    if (start < 0) {
                        break
                    }
                    TextHelpers.setColorSpan(highlightColor, contentSpan, start, target.length + start, 33)
                }
            }
        }
        binding.tvProgressTip.text = contentSpan
        var actionText = StringCipher.decode(byteArrayOf(), 49)
        // The extra text is appended only while the app is in the foreground.
        if (!AppProxy.isBackground()) {
            actionText = TextHelpers.concatDecoded(byteArrayOf(), 186, StringBuilder(), actionText)
        }
        binding.btnAction.text = actionText
        binding.btnAction.setOnClickListener(MoneyTaskOpenListener(this))
        binding.ivClose.setOnClickListener(MoneyTaskCloseListener(this))

        //呼吸动画
        AdScaleAnimUtil.startAnimation(binding.btnAction, viewLifecycleOwner)
        binding.cashProgress.apply {
            mMoney = money
            // The progress view receives max truncated to Int, the same value shown in the tip.
            mMax = max.toInt()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.cashProgress.apply {
            // Cancelling in onStop stops the progress animation once the dialog is no longer
            // visible, and the view's reference is dropped.
            animator?.cancel()
            animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {

    }

}
