/*
 * Shows the reward dialog for a red packet. The amount given to newInstance travels in the
 * fragment arguments and is read back in onActivityCreated. It is drawn as a "+amount" message
 * with its tail enlarged, then handed to goldView. The same method wires both close controls and
 * starts a four-tick, one-second countdown whose subscription is held in countdownDisposable.
 * onDestroyView disposes that container and clears it, so a recreated view gets a fresh one.
 */
package app.lottery.countdown

import androidx.databinding.DataBindingUtil
import app.feature.common.lib.R
import app.camera.cache.CacheCleaner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.feature.common.lib.databinding.RedPacketSuccessBinding

class RedPacketSuccessDialog : BaseBindingDialogFragment<RedPacketSuccessBinding>() {

    companion object Factory {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 109)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 224)
        }

        /**
         * Arguments survive fragment recreation, so the reward is restored along with the
         * fragment.
         */
        fun newInstance(reward: Float): RedPacketSuccessDialog {
            val bundle = android.os.Bundle()
            bundle.putFloat(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 106), reward)
            val dialog = RedPacketSuccessDialog()
            dialog.setArguments(bundle)
            return dialog
        }
    }

    /**
     * Reward read from the arguments; it is 0 when there are no arguments or no entry.
     */
    var goldNum: Float = 0f
    var countdownDisposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding
        // Registers this fragment as the lifecycle owner that ViewTreeLifecycleOwner lookups find
        // for goldView.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        CacheCleaner.clearTemp()
        val args = getArguments()
        goldNum = args?.getFloat(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 120), 0.0f) ?: 0f
        // Example: goldNum 1.5 gives "+1.5" followed by the unit character. A whole amount such as
        // 2f still prints as "2.0".
        val text = StringBuilder().append('+').append(goldNum).append('\u5143').toString()
        val spanString = android.text.SpannableString(text)
        val secondStart = spanString.indexOf(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 11))
        // From secondStart to the end, text is drawn at 20 dp (true selects dip units). 33 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spanString.setSpan(android.text.style.AbsoluteSizeSpan(20, true), secondStart, spanString.length, 33)
        binding.messageText.setText(spanString)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.closeImage.setOnClickListener(CloseButtonListener(this))
        binding.goldView.setGoldNum(goldNum)
        // Created lazily, so after onDestroyView sets it to null, the next view creation makes a
        // new container.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        val disposable = countdownDisposable
        if (disposable != null) {
            // one-second countdown, released again in onDestroyView
            val newCountdown = Observable.interval(0L, 1L, java.util.concurrent.TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The tick handler receives this dialog and the total tick count of 4.
            disposable.add(newCountdown.subscribeBy(onNext = CountdownTickLambda(this, 4L)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A disposed CompositeDisposable would also dispose anything added to it later, so the
        // field is set to null as well.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * Overriding this means the base's onCreateBinding path is not used for this dialog. false
     * leaves attaching the root view to the caller.
     */
    override fun createBinding3(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): RedPacketSuccessBinding {
        val binding = DataBindingUtil.inflate<RedPacketSuccessBinding>(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, container, false, null)
        return binding
    }

    override fun onCleanup() {
    }
}
