package app.lottery.goldfly

import com.airbnb.lottie.LottieAnimationView

/** Starts the animation: the overlay's name for LottieAnimationView.playAnimation. */
fun LottieAnimationView.oOo00O00() = playAnimation()
