/*
 * Shows a dialog that reports a received gold amount, multiplies it by the wallet's current
 * multiple, and offers a button that starts a reward through RedPacketRequester. onActivityCreated
 * reads the amount from arguments and starts a four-tick interval handled by CountdownEnabledTick.
 * It then fills the amount texts, wires the button and close icon, and asks RedPacketRequester to
 * fill flAdContainer. The interval subscription lives in disposable, which onDestroyView disposes
 * and clears. Several steps log through DispatchHelper or AdRecorder depending on the ordinal of
 * AdStatusHandler.mode.
 */
package app.lottery.countdown

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import app.base.ui.kit.utils.window.WindowSize
import app.module.lib.common.R
import app.lottery.countdown.RedPacketRequester
import app.module.lib.common.anim.blink
import app.module.lib.common.data.wallet.WalletManager
import app.module.lib.common.databinding.LibcommonFragmentDialSucDialogBinding
import app.lottery.countdown.AdStatusHandler
import app.lottery.goldfly.LottieOverlay
import app.lottery.goldfly.ModelSwitcher
import app.module.lib.common.record.AdRecorder
import app.stat.event.core.DispatchHelper
import app.stat.event.core.config.FeatureSwitch
import app.support.span.util.TextOutlines
import app.strings.StringDecoder

import app.strings.StringDecoder as StringCodec

import toolkit.display.DensityUtils

/**
 * 成功领取
 */
class AwardSuccessDialog : BaseBindingDialogFragment<LibcommonFragmentDialSucDialogBinding>() {

    /**
     * Created in onActivityCreated only when null and cleared in onDestroyView, so each view
     * lifetime gets one container.
     */
    var disposable: CompositeDisposable? = null

    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    var gold: Float = 0f

    /**
     * Overwritten by WalletManager's multiple; used for the amount text and for the gold count
     * after reward status 5.
     */
    var multiplier = 1

    /**
     * Lazy, so the overlay is built on its first use in the button's layout callback.
     */
    val adStatusHolder by lazy {
        LottieOverlay()
    }

    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return LibcommonFragmentDialSucDialogBinding.inflate(
            inflater,
            group,
            false
        )
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Stores this fragment under the view-tree lifecycle owner id on goldView, so lookups of
        // that tag on goldView find this dialog.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        gold = arguments?.getFloat(StringCodec.decode(byteArrayOf(), 178), 0f) ?: 0f

        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.let {
            // Starting at 0 with take(4), this emits 0, 1, 2, 3, four ticks over about three
            // seconds, observed on the main thread.
            val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            it.add(
                observable.subscribeBy(
                    onNext = CountdownEnabledTick(
                        this,
                        4L
                    )
                )
            )
        }

        // Ordinals 1 and 2 log different events; any other mode logs nothing.
        when (AdStatusHandler.mode.ordinal) {
            1 ->
                DispatchHelper.onEvent(StringCodec.decode(byteArrayOf(), 129))
            2 ->
                DispatchHelper.onEvent(StringCodec.decode(byteArrayOf(), 2))
        }

        // Hidden at start; when shown and tapped, it reports -2 through notifyResult, then
        // dismisses.
        binding.ivClose.visibility = View.GONE

        binding.ivClose.setOnClickListener {
            notifyResult(-2)
            // dismissAllowingStateLoss lets the dismissal proceed even after the fragment state is
            // saved.
            dismissAllowingStateLoss()
        }

        WalletManager.getInstance().also {
            multiplier = it.getMultiple()
            binding.tvMultiple.text = multiplier.toString()
            // Example: gold 2.5 with multiple 3 passes 7.5 to formatAmount.
            val amount = it.formatAmount(multiplier * gold)
            val text = StringCodec.decode(byteArrayOf(), 4) + amount
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 203))
            val spannable = SpannableString(text)
            // A parsed color of 0 skips both spans, leaving the text unstyled.
            if (color != 0) {
                val start = text.indexOf(amount)
                // indexOf returns -1 when the amount is not found, so the guard avoids spans with
                // a negative start.
                if (start >= 0) {
                    // With dip true, 48 is in dp. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(48, true), start, start + amount.length, 33)
                    TextOutlines.setColorSpan(color, spannable, start, start + amount.length, 33)
                }
            }
            binding.tvAmount.text = spannable
        }

        // Shows the unmultiplied gold through Float's toString, for example 2.5.
        binding.tvWithdraw.text = "${StringCodec.decode(byteArrayOf(), 80)}$gold"

        // Starts at the base gold and switches to gold times multiplier on reward status 5.
        binding.goldView.setGoldNum(goldNum = gold)

        binding.btnGet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the overlay appear once, on the first layout,
                // when the button width is known.
                v.removeOnLayoutChangeListener(this)
                // Example: a 300px button at density 3 gives 150 - 120 = 30px.
                val marginTop = binding.btnGet.width / 2 - DensityUtils.dp2px(
                    requireActivity(),
                    40
                )
                val txOffset = DensityUtils.dp2px(requireActivity(), 10)
                val parent = binding.clContent
                val tx = binding.btnGet
                adStatusHolder.show(
                    parent,
                    tx,
                    marginTop,
                    txOffset
                )
            }
        })

        var awardText = getString(R.string.libcommon_dialog_award_tx)
        // When the feature switch is off, the label becomes TextOutlines.concat's result built
        // from the resource text.
        if (!FeatureSwitch.isEnabled()) {
            awardText = TextOutlines.concat(byteArrayOf(), 186, StringBuilder(), awardText)
        }
        binding.btnGet.text = awardText
        // The blink is tied to viewLifecycleOwner rather than to the fragment.
        binding.btnGet.blink(viewLifecycleOwner)
        binding.btnGet.setOnClickListener {

            // Disabled before the request so repeated taps start no second reward.
            binding.btnGet.isEnabled = false

            when (AdStatusHandler.mode.ordinal) {
                1 ->
                    DispatchHelper.onEvent(StringCodec.decode(byteArrayOf(), 113))
                2 ->
                    DispatchHelper.onEvent(StringCodec.decode(byteArrayOf(), 254))
            }

            RedPacketRequester.showReward(
                StringCodec.decode(byteArrayOf(), 14),
                childFragmentManager
            ) { status ->
                this@AwardSuccessDialog.run {
                    // Ordinal 3 refreshes the mode, 5 shows multiplied gold, 6 reports -2 and
                    // closes, and 7 shows an error tip at the button; other statuses are ignored.
                    when (status.ordinal) {
                        3 -> {
                            AdStatusHandler.refresh()
                            // Read after refresh(), so the event depends on the updated mode.
                            if (AdStatusHandler.mode.ordinal == 1) {
                                DispatchHelper.onEvent(StringDecoder.decode(byteArrayOf(), 102))
                            }
                        }
                        5 -> {
                            val totalGold = gold * multiplier
                            binding.goldView.setGoldNum(goldNum = totalGold)
                        }
                        6 -> {
                            notifyResult(-2)
                            dismissAllowingStateLoss()
                        }
                        7 -> {
                            ModelSwitcher.showTip(
                                getString(R.string.get_award_err),
                                binding.btnGet
                            )
                        }
                    }
                }
            }
        }

        // On SHOW_SUCCESS, mode 1 records through AdRecorder and mode 2 logs an event; other
        // statuses do nothing.
        RedPacketRequester.showInContainer(
            StringDecoder.decode(byteArrayOf(), 26),
            binding.flAdContainer,
            this
        ) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                when (AdStatusHandler.mode.ordinal) {
                    1 ->
                        AdRecorder.record()
                    2 ->
                        DispatchHelper.onEvent(StringCodec.decode(byteArrayOf(), 62))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks so CountdownEnabledTick is not called after the view is
        // gone. Nulling lets the next onActivityCreated build a new container.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog window exists, sizing it to WindowSize and pinning
        // it to the top.
        dialog?.window?.setLayout(
            WindowSize.width(),
            WindowSize.height()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onCleanup() {

    }

    companion object {
        init {
            // results are discarded
            StringDecoder.decode(byteArrayOf(), 21)
            StringDecoder.decode(byteArrayOf(), 214)
        }

        /**
         * The gold travels in the arguments Bundle, which the fragment manager restores when it
         * recreates the dialog.
         */
        fun newInstance(gold: Float): AwardSuccessDialog =
            AwardSuccessDialog().apply {
                arguments = Bundle().apply {
                    putFloat(StringCodec.decode(byteArrayOf(), 25), gold)
                }
            }
    }
}
