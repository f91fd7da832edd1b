package app.lottery.goldfly

import com.airbnb.lottie.LottieAnimationView

/** Starts the animation: the overlay's name for LottieAnimationView.playAnimation. */
fun LottieAnimationView.oOo00O00() = playAnimation()

/** Drops the animation's listeners (the one-key landing does so before it plays the next range). */
fun LottieAnimationView.oo0ooo0o() = removeAllAnimatorListeners()
