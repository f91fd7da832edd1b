/*
 * Shows a brief toast-style dialog. Arguments supply the message and an animated flag,
 * onActivityCreated fills the binding created in createBinding, and the dialog dismisses itself
 * once its animation ends. onStart turns off window dimming so the screen behind stays fully
 * visible.
 */
package app.toast.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ui.dialog.base.IntDialogFragment
import app.common.core.base.widget.drawable.shape.CornerDrawable
import app.strings.StringDecoder as ByteStringDecoder
import app.magic.core.main.databinding.ToastDialogBinding
import app.strings.StringDecoder
import common.util.dpToPx

class ToastDialogFragment : IntDialogFragment() {
    companion object {
        // Results are discarded; the calls only run when the class is loaded.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 180)
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }

    /**
     * Assigned only in createBinding; reading it before that has run throws, because the property
     * is lateinit.
     */
    private lateinit var binding6: ToastDialogBinding

    /**
     * Both fields keep these defaults when arguments are null or lack the keys.
     */
    private var message: String = ""
    private var animated: Boolean = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ToastDialogBinding.inflate(inflater, container, false).apply {
            binding6 = this
        }

    // Translucent dark background with rounded corners.
    override fun getBackgroundDrawable(): Drawable =
        CornerDrawable(context, 0xCC222222.toInt()).apply {
            // Without a context, setRadius is skipped.
            context?.dpToPx(12)?.let {
                setRadius(it)
            }
        }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            // The empty default means a missing key shows blank text.
            message =
                getString(ByteStringDecoder.decode(byteArrayOf(), 26), "")
            animated =
                getBoolean(StringDecoder.decode(byteArrayOf(), 21), true)
        }
        binding6.run {
            messageText.text = message
            // The flag picks one of two animation assets. Either one is played next.
            if (!animated) {
                animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 218))
            } else {
                animationView.setAnimation(
                    ByteStringDecoder.decode(byteArrayOf(), 25)
                )
            }
            animationView.playAnimation()
            // Dismissal is tied to the end of the animation. dismissAllowingStateLoss avoids an
            // exception if the state has already been saved.
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) = dismissAllowingStateLoss()
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // A dimAmount of 0 disables background dimming. The attributes are assigned back to the
        // window so the change takes effect.
        dialog?.window?.attributes?.apply {
            dimAmount = 0f
        }?.run {
            dialog?.window?.attributes = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {}
}
