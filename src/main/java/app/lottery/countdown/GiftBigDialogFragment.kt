/*
 * Shows a top-anchored reward dialog with the amount passed to newInstance, loads a content ad
 * into its ad container, and only later reveals the confirm button along with the top and bottom
 * animations. onActivityCreated reads the amount, builds the sized reward text, wires both dismiss
 * buttons and starts two separate reveal paths: a 300 ms delayed check after each layout change of
 * the close view, and a four-tick countdown held in countdownDisposable until onDestroyView.
 */
package app.lottery.countdown

import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.analytics.tracking.EventDispatcher
import app.lottery.R
import app.lottery.ad.AdManager
import app.lottery.databinding.GiftBigDialogBinding
import app.lottery.goldfly.LottieOverlay
import app.util.misc.lazyValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 礼物大弹窗
 */
class GiftBigDialogFragment : BaseBindingDialogFragment<GiftBigDialogBinding>() {

    /**
     * Created in onActivityCreated and nulled in onDestroyView, so a recreated view gets a fresh
     * container rather than one that is already disposed.
     */
    private var countdownDisposable: CompositeDisposable? = null
    private var goldNum = 0f
    private val supplier by lazyValue {
        LottieOverlay()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 184))
        (realBinding as GiftBigDialogBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when the arguments are absent or lack the key; with newInstance(8.5f)
        // the text below becomes "+8.5元".
        goldNum = arguments?.getFloat(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 248), 0f) ?: 0f
        val spannableString = SpannableString("+${goldNum}元")
        val numIndex = spannableString.indexOf(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 237)
        )
        // Sets the text from the found position to the end at 20 dp (true means dip units);
        // setSpan throws for a negative start, so the searched text must occur in the string.
        spannableString.setSpan(AbsoluteSizeSpan(20, true), numIndex, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (realBinding as GiftBigDialogBinding).rewardText.text = spannableString

        (realBinding as GiftBigDialogBinding).confirmButton.setOnClickListener {
            dismiss()
        }
        (realBinding as GiftBigDialogBinding).closeView.setOnClickListener {
            dismiss()
        }

        (realBinding as GiftBigDialogBinding).closeView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            UiThreadExecutor.executeDelayed(300L) {
                val binding = realBinding as GiftBigDialogBinding
                // The keyed tag is a run-once mark: layout changes can fire many times, but only
                // the first delayed callback that finds no tag plays the animations, shows the
                // button and stores the uptime.
                val autoShowMS = binding.confirmButton.getTag(R.id.tag_gift_big_dialog) as? Long
                if (autoShowMS == null) {
                    binding.confirmButton.setTag(R.id.tag_gift_big_dialog, SystemClock.uptimeMillis())
                    binding.topImage.play()
                    binding.bottomImage.play()
                    binding.confirmButton.isVisible = true
                }
            }
        }
        // The callback only weakly references this fragment, so a late ad load does not keep a
        // dismissed dialog alive.
        AdManager.loadContentAd(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 240),
            (realBinding as GiftBigDialogBinding).adContainer,
            this,
            onAdLoadListener = AdViewBinding(this)
        )
        (realBinding as GiftBigDialogBinding).goldView.setGoldNum(goldNum)
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.apply {
            // interval(0, 1 s).take(4) emits 0, 1, 2 and 3; 4 - it equals 1 only for it = 3, so
            // the reveal runs once, about three seconds in, on the main thread.
            val countdownSeconds = 4L
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdownSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        if (countdownSeconds - it == 1L) {
                            val binding = realBinding as GiftBigDialogBinding
                            binding.confirmButton.tag = SystemClock.uptimeMillis()
                            binding.topImage.play()
                            binding.bottomImage.play()
                            binding.confirmButton.isVisible = true
                        }
                    })
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown still running, so its onNext never touches the binding of a destroyed
        // view.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onCleanup() = Unit

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window is available; the null-safe chain skips it
        // when there is no dialog.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    private class AdViewBinding(fragment: GiftBigDialogFragment) : (View) -> Unit {

        private val reference = WeakReference(fragment)

        override fun invoke(view: View) {
            // Adds nothing if the fragment has already been collected.
            val fragment = reference.get() ?: return
            val binding = fragment.realBinding as GiftBigDialogBinding
            binding.adContainer.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.adContainer.isVisible = true
        }
    }

    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 10)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 190)
        }

        /**
         * Passes the amount through the arguments bundle, which onActivityCreated reads with a 0
         * default.
         */
        fun newInstance(goldNum: Float): GiftBigDialogFragment {
            return GiftBigDialogFragment().apply {
                arguments = Bundle().apply {
                    putFloat(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 104), goldNum)
                }
            }
        }
    }
}
