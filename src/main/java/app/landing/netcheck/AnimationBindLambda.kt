/*
 * Callback that ignores its Boolean and has the held fragment's view model, cast to NewsViewModel,
 * play the animation on its lottieView.
 */
package app.landing.netcheck

import app.model3.ResultCallback
import app.ad.callback.NewsViewModel

class AnimationBindLambda(
    private val viewModel: ConfirmDialogFragment,
    private val animation: ResultCallback<*>
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        (this.viewModel.viewModel as NewsViewModel).playAnimation(
            this.viewModel.binding.lottieView,
            this.animation
        )
    }
}
