/*
 * Shows a red-packet dialog whose message includes a seconds value from the arguments and whose ad
 * button appears after a fixed countdown. onActivityCreated clears temporary cache, reads that
 * value, starts a four-tick countdown held in countdownDisposable until onDestroyView, wires the
 * ad and close buttons, and builds the message with one enlarged character.
 */
package app.lottery.countdown

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.lottery.databinding.LotteryRedPacketBinding
import app.camera.cache.CacheCleaner
import app.stat.event.core.config.FeatureSwitch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 抽奖-红包弹窗
 */
class LotteryRedPacketFragment : BaseBindingDialogFragment<LotteryRedPacketBinding>() {

    /**
     * Defaults to 5 when no argument is given; it only feeds the message, while the button reveal
     * uses its own four-tick countdown.
     */
    private var remainingSeconds = 5

    private var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LotteryRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheCleaner.clearTemp()
        remainingSeconds = arguments?.getInt(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 222), 5
        ) ?: 5

        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.apply {
            // Ticks 0 to 3 arrive about a second apart; only tick 3 satisfies 4 - it == 1, so
            // about three seconds in the layout is marked selected and the ad button shown.
            val countdownSeconds = 4L
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdownSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        if (countdownSeconds - it == 1L) {
                            (realBinding as LotteryRedPacketBinding).countdownLayout.isSelected = true
                            (realBinding as LotteryRedPacketBinding).adButton.isVisible = true
                        }
                    })
            )
        }

        (realBinding as LotteryRedPacketBinding).adButton.setOnClickListener {
            // The ad button does not dismiss the dialog; it publishes a map with redPacket = true
            // on EVENT_CLICK_AWARD.
            DataDispatcher[EVENT_CLICK_AWARD].notifyDataChanged(mapOf("redPacket" to true))
        }
        (realBinding as LotteryRedPacketBinding).closeButton.setOnClickListener {
            dismiss()
        }
        var message = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 107) + remainingSeconds + ""
        // When the feature switch is off, the message is rebuilt by a further call that receives
        // the current message.
        if (!FeatureSwitch.isEnabled()) {
            message = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oOOOOo(byteArrayOf(), 186, StringBuilder(), message)
        }
        val text = SpannableString(message)
        val startIndex = text.indexOf(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 84))
        // Enlarges only the character right after the found text to 54 dp; if the text is missing,
        // indexOf gives -1 and the span covers index 0 to 1, and if the found text ends the
        // message, setSpan throws.
        text.setSpan(AbsoluteSizeSpan(54, true), startIndex + 1, startIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (realBinding as LotteryRedPacketBinding).messageText.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending countdown so it cannot touch the binding after the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onCleanup() = Unit

    companion object {
        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 33)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 245)
        }

        /**
         * Puts the seconds value in the arguments bundle, which onActivityCreated reads with a
         * default of 5.
         */
        fun newInstance(remainingSeconds: Int): LotteryRedPacketFragment {
            return LotteryRedPacketFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 192),
                        remainingSeconds
                    )
                }
            }
        }
    }
}
