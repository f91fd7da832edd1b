/*
 * Shows a guide dialog whose screen follows the step property, from 0 to 2. Every write to step
 * runs StepObserver, which logs an event and switches between the hint group and the step group.
 * It also starts the Lottie animation for steps 0 and 1. The first step is loaded from
 * KeyValueStore when the binding is created, and the select and confirm buttons move it forward.
 * Any value outside 0..2 dismisses the dialog.
 */
package app.cleanup.album

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.dialog.base.IntDialogFragment
import app.common.ui.kit.core.drawable.shape.CornerDrawable
import app.base.library.core.util.screen.DialogSize
import app.cleanup.core.stats.event
import app.lifecycle.delegate.KeyValueStore
import app.gallery.ui.LayoutIds
import app.cleanup.ui.databinding.AlbumGuideBinding
import app.ui.format.SpanFactory
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.strings.StringDecoder as StringCipher

// 专辑引导弹窗：通过动画和分步提示引导用户
class AlbumGuideDialog : IntDialogFragment() {

    lateinit var binding: AlbumGuideBinding
    /**
     * Starts at -1 without running afterChange, because ObservableProperty calls it only on
     * assignment; the real starting value is set in createBinding.
     */
    var step: Int by StepObserver(-1, this)

    override fun getDialogWidth() = DialogSize.width()

    override fun getDialogHeight() = DialogSize.height()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // binding must be set before step is assigned below, because the observer reads
        // dialog.binding and reading a lateinit property before it is set throws.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.cleanupx_dialog_album_guide, container, false)
        // This assignment runs the observer at once, so the first screen matches the stored step;
        // a stored value outside 0..2 dismisses the dialog right away.
        step = KeyValueStore.getInstance().getGuideStep()
        binding.selectButton.setOnClickListener {
            // 第0 1步，点击下一步
            if (step <= 1) {
                // Moves 0 to 1 and 1 to 2; at 2 nothing is assigned, so the observer does not run.
                step++
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // This always assigns, so at step 2 the observer runs again, logging its event and
            // reshowing the step group; a value outside 0..2 reaches the observer's else branch
            // and dismisses.
            step = when (step) {
                in 0..1 -> step + 1
                2 -> 2
                else -> step
            }
        }
        // 改变标题字体颜色
        val span = SpanFactory()
        // Four segments are appended in order, each colored through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        val titleContent =
            SpannableStringBuilder()
                .append(span.colorText(ObfuscatedStringDecoder.decode(byteArrayOf(), 219), Color.parseColor(StringCipher.decode(byteArrayOf(), 161))))
                .append(span.colorText(StringCipher.decode(byteArrayOf(), 211), Color.parseColor(StringCipher.decode(byteArrayOf(), 42))))
                .append(span.colorText(StringCipher.decode(byteArrayOf(), 207), Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 34))))
                .append(span.colorText(StringCipher.decode(byteArrayOf(), 222), Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 142))))
        binding.titleText.text = titleContent
        return binding
    }

    fun startLottieAnimation() {
        val animationView = binding.animationView
        // Cancelling fires onAnimationCancel on the listener added by an earlier call, which
        // removes all listeners before the new one is added below.
        if (animationView.isAnimating) {
            animationView.cancelAnimation()
        }
        binding.animationView.setRepeatCount(LottieDrawable.INFINITE)
        binding.animationView.setRepeatMode(LottieDrawable.RESTART)
        animationView.addAnimatorListener(
            AnimationRestartListener(
                animationView,
            ),
        )
        // 播放对应动画
        if (step != 0) {
            // Only steps 0 and 1 call this method, so this branch serves step 1 and the else
            // branch serves step 0.
            animationView.setImageAssetsFolder(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 202),
            )
            animationView.setAnimation(ObfuscatedStringDecoder.decode(byteArrayOf(), 141))
        } else {
            animationView.setImageAssetsFolder(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 199),
            )
            animationView.setAnimation(StringCipher.decode(byteArrayOf(), 9))
        }
        animationView.playAnimation()
    }

    override fun getBackgroundDrawable(): Drawable {
        return CornerDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCleanup() {

    }

    /**
     * Clears every animator listener on the view, not only itself, once the animation is cancelled
     * or ends.
     */
    class AnimationRestartListener(private val animationView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.removeAllAnimatorListeners()
        }
    }

    class StepObserver(initialValue: Int, private val dialog: AlbumGuideDialog) :
        ObservableProperty<Int>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int,
        ) {
            // Reads dialog.step, which already equals newValue here; oldValue is ignored, so
            // assigning an unchanged value repeats the whole branch.
            when (dialog.step) {
                0 -> {
                    StringCipher.decode(byteArrayOf(), 21).event()
                    dialog.binding.stepGroup.visibility = View.GONE
                    dialog.binding.hintGroup.visibility = View.VISIBLE
                    dialog.binding.hintText.text = StringCipher.decode(byteArrayOf(), 28)
                    dialog.startLottieAnimation()
                }

                1 -> {
                    StringCipher.decode(byteArrayOf(), 135).event()
                    dialog.binding.stepGroup.visibility = View.GONE
                    dialog.binding.hintGroup.visibility = View.VISIBLE
                    dialog.binding.hintText.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 156)
                    dialog.startLottieAnimation()
                }

                2 -> {
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 199).event()
                    dialog.binding.stepGroup.visibility = View.VISIBLE
                    dialog.binding.hintGroup.visibility = View.GONE
                }

                else -> {
                    // Covers -1 and any step above 2.
                    dialog.dismiss()
                }
            }
        }
    }

    companion object
}
