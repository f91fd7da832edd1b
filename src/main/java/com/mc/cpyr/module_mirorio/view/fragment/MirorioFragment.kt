/*
 * Runs a two-tap scratch card page. While scratchEnabled is true, the content button plays the
 * scratch transition; after that, the same button claims the prize through a reward ad. The
 * fragment owns a page-scoped AwardViewModel. Each time its gold amount changes,
 * MirorioResultHandler is called with the stored amount. The listeners it builds all receive the
 * fragment itself. resetState() and clearAmount() put the switch and the amount back for a new
 * card.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.award.ui.AwardViewModel
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.games.core.mirorio.databinding.MirorioBinding
import app.lottery.countdown.RedPacketRequester
import app.lottery.goldfly.LottieOverlay
import app.lottery.goldfly.TransitionAnimator
import app.mirorio.animation.AdStatusLambda
import app.mirorio.animation.AnimationEndListener
import app.mirorio.animation.AnimationOwner
import app.mirorio.animation.AnimationSetupLambda
import app.mirorio.animation.ButtonLayoutListener
import app.mirorio.animation.MirorioResultHandler
import app.settings.precision.ProgressController
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * The scratch card page. Its card animation plays once loaded ([AnimationSetupLambda]); a finger points
 * at the button ([ButtonLayoutListener]). The button scratches the card: the prize image flies into the
 * button ([AnimationEndListener]), which then claims it: the reward ad ([AdStatusLambda] adds the award),
 * then the red packet ([MirorioResultHandler]). Worked out from its listeners.
 */
class MirorioFragment : BaseBindingFragment<ViewDataBinding>() {

    /** Whether the claim follows the scratch by itself. */
    var autoClick = true
    /** Whether the card waits to be scratched. */
    var scratchEnabled = true
    var amount = 0f
    /**
     * Kept as a Lazy object rather than a delegate, so callers read overlay.value and can check
     * isInitialized() without building the overlay.
     */
    val overlay = lazy { LottieOverlay() }
    /**
     * Scoped to this fragment, and it is also what getViewModel() hands the base class.
     */
    val awardViewModel: AwardViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AwardViewModel::class.java)
    }
    /**
     * Built on first use, with this fragment as its owner.
     */
    private val requester by lazy { RedPacketRequester(this) }

    override fun getViewModel(): BaseViewModel = awardViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        MirorioBinding.inflate(inflater, container, false)

    /**
     * The cast holds because createBinding always inflates a MirorioBinding.
     */
    fun viewBinding() = binding as MirorioBinding

    fun redPacketRequester() = requester

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = viewBinding().content
        content.button.addOnLayoutChangeListener(ButtonLayoutListener(this))
        // One listener serves both taps: the first scratches, and every later tap claims until
        // resetState() turns scratching back on.
        content.button.setOnClickListener { if (scratchEnabled) scratch() else claim() }
        viewBinding().container.exitButton.setOnClickListener { requireActivity().onBackPressed() }
        // Observed with the view's lifecycle. amount is read when the observer fires, so it is the
        // value claim() stored, or 0 after clearAmount().
        awardViewModel.goldAmount.observe(viewLifecycleOwner) { MirorioResultHandler(this, amount)(-1) }
        refresh()
    }

    /** Loads the card animation (its asset name is not in the first commit: empty). */
    fun refresh() {
        LottieCompositionFactory.fromAsset(requireContext(), "")
            .addListener { AnimationSetupLambda(AnimationOwner(this))(it) }
    }

    private fun scratch() {
        // Cleared before the animation starts, so a tap while it runs already goes to claim().
        scratchEnabled = false
        val content = viewBinding().content
        TransitionAnimator.animateViews(content.buttonContainer, content.image, content.button, 1, AnimationEndListener(this))
    }

    /** The reward ad of the card's position (its name is not in the first commit: empty); its reward adds the card's red packet. */
    private fun claim() {
        // Stored before the ad is shown, so it is in place when the gold observer reads it.
        amount = ProgressController.getInstance().awardAmount()
        RedPacketRequester.showReward("", childFragmentManager,
            AdStatusLambda(AwardOwner(this), GameAwardType.REDPACKET))
    }

    fun clearAmount() {
        amount = 0f
    }

    /** A new card: the prize image back in place, waiting to be scratched. */
    fun resetState() {
        scratchEnabled = true
        viewBinding().content.image.visibility = View.VISIBLE
    }

    /** The page that the reward ad's statuses are reported to. */
    class AwardOwner(val `this$0`: MirorioFragment)
}
