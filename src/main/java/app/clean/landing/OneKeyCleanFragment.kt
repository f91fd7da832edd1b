/*
 * Shows a one-key clean landing screen. A Lottie animation plays its opening frames, and the
 * result texts appear once it finishes. initData hides the title and description through
 * setupLandingViews, starts that opening segment and anchors a guide overlay to the scene label.
 * It then fills the texts from the activity-scoped LandingViewModel. LandingAnimationListener is
 * attached to the Lottie view; when the opening segment ends or is cancelled, showResultAnimation
 * reveals the texts and moves playback to the later frames. The guide overlay view is kept in
 * sceneView so each new guide replaces the old one, and onDestroyView removes it.
 */
package app.clean.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.mvvm.ui.BaseMvvmFragment
import app.clean.R
import app.clean.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.clean.page.LandingViewModel
import app.clean.landing.ModelFactory
import app.store.DialogPrefs
import app.core.ext.dp
import app.home.binder.FunctionItemBinder
import app.home.entity.FunctionItem
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import app.guide.ui.GuideAnimation
import app.lottery.goldfly.oOo00O00
import app.lottery.goldfly.oo0ooo0o
import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.strings.StringDecoder as StringDecryptor

class OneKeyCleanFragment :
    BaseMvvmFragment<LandingViewModel, ScenesFragmentLandingContentOneKeyCleanBinding>() {

    /**
     * Last guide overlay returned by showGuide. It is held so the next call or onDestroyView can
     * remove it; it is never reset to null.
     */
    private var sceneView: View? = null

    private val guideHelper by lazy { GuideAnimation() }

    override fun getLayoutResId(): Int {
        return R.layout.scenes_fragment_landing_content_one_key_clean
    }

    override fun initViews() {
    }

    /**
     * setupLandingViews runs first so the title and description are hidden before their text is
     * set, and stay hidden until the animation listener shows them.
     */
    override fun initData() {
        setupLandingViews()
        binding.titleTv.text = viewModel.landingInfo().title()
        binding.descTv.text = viewModel.landingInfo().desc()
        // Only the first item and the first scene type are used. Both lookups are null-safe, so a
        // null list leaves cleanType or adInsertionPoint null.
        val index = 0
        val cleanType = viewModel.items()?.get(index)?.content()
        val adInsertionPoint = viewModel.scenesProvider().sceneTypes()?.get(index)
        // With no scene type the label text becomes null.
        binding.sceneTv.text = adInsertionPoint?.let {
            viewModel.scenesProvider().sceneName(adInsertionPoint)
        }
        // The click uses the scene type captured when initData ran, not a value read at click
        // time. A null type makes the click do nothing.
        binding.sceneTv.setOnClickListener {
            if (adInsertionPoint != null) {
                if (adInsertionPoint == 19) {
                    DialogPrefs.recordClick()
                }
                if (adInsertionPoint != null) {
                    ScenesManager.getInstance()
                        .jumpScene(
                            requireContext(),
                            adInsertionPoint
                        )
                }
            }
        }
        // A random value from 400 to 700 inclusive. It is written into the summary text and also
        // used as the highlighted key, for example 523 produces the key "523".
        var time = (400..700).random()
        // The summary text depends on the first recommended scene type
        val storageSummary = when (adInsertionPoint) {
            2 -> {
                StringDecoder.decode(byteArrayOf(), 62).buildSpans()
            }
            21 -> {
                // The text parts and the random number are appended in order to one builder. The
                // key is built separately from the number, so indexOf can find it inside the
                // content.
                val builder = StringBuilder()
                MiscUtils.appendTextAndNumber(byteArrayOf(), 76, builder, time)
                val content = MiscUtils.appendTextAndBuild(byteArrayOf(), 127, builder)
                val key = MiscUtils.appendTextToString(byteArrayOf(), 184, StringBuilder().append(time))
                // parseColor throws IllegalArgumentException if the decoded text is not a colour
                // string it accepts.
                val color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 77))
                content.buildColorSpans(key, color)
            }
            22 -> {
                StringDecryptor.decrypt(byteArrayOf(), 69).buildSpans()
            }
            23 -> {
                StringDecryptor.decrypt(byteArrayOf(), 53).buildSpans()
            }
            24 -> {
                StringDecoder.decode(byteArrayOf(), 209).buildSpans()
            }
            6 -> {
                StringDecryptor.decrypt(byteArrayOf(), 61).buildSpans()
            }
            25 -> {
                val builder = StringBuilder()
                MiscUtils.appendTextAndNumber(byteArrayOf(), 245, builder, time)
                val content = MiscUtils.appendTextAndBuild(byteArrayOf(), 96, builder)
                val key = MiscUtils.appendTextAndBuild(byteArrayOf(), 233, StringBuilder().append(time))
                val color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 104))
                content.buildColorSpans(key, color)
            }
            12 -> {
                StringDecoder.decode(byteArrayOf(), 214).buildSpans()
            }
            19 -> {
                StringDecryptor.decrypt(byteArrayOf(), 148).buildSpans()
            }
            else -> {
                cleanType?.summary()
            }
        }
        binding.summaryTv.text = storageSummary
    }

    // Enlarges each given key in the text; stops at the first key that is not found
    private fun String.buildSpans(vararg textToFormat: String): CharSequence {
        val spannable = SpannableString(this)
        for (toFormat in textToFormat) {
            if (toFormat != null) {
                val startIndex = this.indexOf(toFormat)
                if (startIndex < 0) {
                    break
                }
                spannable.setSpan(
                    AbsoluteSizeSpan(24, true),
                    startIndex,
                    startIndex + toFormat.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    // Enlarges and colours the key in the text when a key and a colour are given
    private fun String.buildColorSpans(textToFormat: String?, color: Int): CharSequence {
        val spannable = SpannableString(this)
        if (textToFormat != null && color != 0) {
            val startIndex = this.indexOf(textToFormat)
            if (startIndex >= 0) {
                spannable.setSpan(
                    AbsoluteSizeSpan(24, true),
                    startIndex,
                    startIndex + textToFormat.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                MiscUtils.setColorSpan(
                    color,
                    spannable,
                    startIndex,
                    startIndex + textToFormat.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    override fun createViewModel(): LandingViewModel {
        // Scoped to the activity, so fragments of the same activity share one LandingViewModel.
        // ModelFactory is only used when no instance exists yet.
        return ViewModelProvider(requireActivity(), ModelFactory()).get(LandingViewModel::class.java)
    }

    fun setupLandingViews() {
        binding.titleTv.visibility = View.GONE
        binding.descTv.visibility = View.GONE
        binding.lottieView.apply {
            setAnimation(StringDecoder.decode(byteArrayOf(), 112))
            speed = 1.0f
            // One repeat, so frames 0 to 30 play twice before onAnimationEnd fires.
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(LandingAnimationListener(this, this@OneKeyCleanFragment))
            oOo00O00()
        }
        binding.sceneTv.apply {
            // The guide needs the label's final position. If a layout pass is still pending, it
            // waits for the next layout change instead.
            if (isLaidOut && !isLayoutRequested) {
                guideHelper.removeGuide(sceneView)
                sceneView = guideHelper.showGuide(
                    binding.rootLayout, binding.sceneTv,
                    9, 5.dp, 150f
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener unregisters itself so the guide is placed once and not
                        // again on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        // Any earlier overlay is removed before a new one is shown, so they do not
                        // stack.
                        guideHelper.removeGuide(sceneView)
                        sceneView = guideHelper.showGuide(
                            binding.rootLayout, binding.sceneTv, 9,
                            5.dp, 150f
                        )
                    }
                })
            }
        }
    }

    override fun onCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay so it does not outlive this view hierarchy.
        guideHelper.removeGuide(sceneView)
    }

    companion object {
        /**
         * Reveals the hidden title and description and limits playback to frames 30 to 268. This
         * reads binding, so it must run while the fragment's view exists.
         */
        fun showResultAnimation(fragment: OneKeyCleanFragment) {
            fragment.binding.titleTv.visibility = View.VISIBLE
            fragment.binding.descTv.visibility = View.VISIBLE
            fragment.binding.lottieView.apply {
                setMinAndMaxFrame(30, 268)
                oOo00O00()
            }
        }
    }

    inner class LandingAnimationListener(
        private val lottieView: LottieAnimationView,
        private val fragment: OneKeyCleanFragment
    ) : AnimatorListenerAdapter() {
        /**
         * End and cancel are handled alike, so the result is shown even when the opening segment
         * is cut short.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.oo0ooo0o()
            showResultAnimation(fragment)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.oo0ooo0o()
            showResultAnimation(fragment)
        }
    }

    /**
     * Built on first access. requireActivity then requires the fragment to be attached.
     * FunctionItem rows are bound with a click handler that does nothing.
     */
    private val dataProvider: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter()
        val activity = requireActivity()
        adapter.register(FunctionItem::class, FunctionItemBinder(activity) { })
        adapter
    }
}
