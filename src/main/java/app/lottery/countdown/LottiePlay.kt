package app.lottery.countdown

import com.airbnb.lottie.LottieAnimationView

/** Plays the gift dialog's Lottie pieces once they are shown. */
fun LottieAnimationView.play() = playAnimation()
