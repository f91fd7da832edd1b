/*
 * Launches a staggered flight of gold icons inside a container. For each coin it measures the
 * source and target views relative to the container, adds a new image view at the source, and
 * starts a 0-to-1 float animator whose update listener slides that view toward the target. All
 * animators are created and started in one pass, and the stagger comes only from each one's start
 * delay.
 */
package app.lottery.goldfly

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.core.ui.AdCardsBinding
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

/**
 * 从 fromView 向 toView 依次飞出 number 个金币图标，每个图标比上一个晚 200ms 启动。
 *
 * 各个动画不接收传入的 listener，回调由外部处理。
 */
object GoldFlyLauncher {

    init {
        StringDecoder.decode(byteArrayOf(), 163)
    }

    fun flyGoldIcons(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        number: Int,
        listener: TransitionAnimator.TransitionListener?,
    ) {
        if (number <= 0) {
            Log.w(
                TextDecoder.decode(byteArrayOf(), 145),
                TextDecoder.decode(byteArrayOf(), 114) + number
            )
            return
        }
        for (i in 0 until number) {
            val delay = i * 200L
            // The null check sits inside the loop, so when a view is missing each of the number
            // iterations logs a warning and no coin is added.
            if (container == null || fromView == null || toView == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 116),
                    TextDecoder.decode(byteArrayOf(), 96) + container +
                        TextDecoder.decode(byteArrayOf(), 216) + fromView +
                        TextDecoder.decode(byteArrayOf(), 180) + toView
                )
                continue
            }
            if (delay < 0) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 90),
                    TextDecoder.decode(byteArrayOf(), 105) + delay
                )
                continue
            }
            // Window coordinates become container-relative by subtracting the container's window
            // position: a container at (0, 100) and a fromView at (40, 300) give a start corner of
            // (40, 200). Positions are read now, not when a delayed coin starts to move.
            var mDragTopLocation = IntArray(2)
            val fromViewPoint = IntArray(2)
            val toViewPoint = IntArray(2)
            container.getLocationInWindow(mDragTopLocation)
            fromView.getLocationInWindow(fromViewPoint)
            toView.getLocationInWindow(toViewPoint)
            val mEvaluator = TransitionAnimator.Bounds(
                fromViewPoint[0] - mDragTopLocation[0],
                fromViewPoint[1] - mDragTopLocation[1],
                fromView.width, fromView.height
            )
            val mEndPoint = TransitionAnimator.Bounds(
                toViewPoint[0] - mDragTopLocation[0],
                toViewPoint[1] - mDragTopLocation[1],
                toView.width, toView.height
            )
            val imageView = ImageView(container.context)
            imageView.setImageResource(AdCardsBinding.libcommon_lottery_dial_gold_icon)
            imageView.x = mEvaluator.left.toFloat()
            imageView.y = mEvaluator.top.toFloat()
            // The coin keeps fromView's width and height for the whole flight. It is added right
            // away, so a delayed coin sits visible at the source until its delay ends.
            container.addView(imageView, ViewGroup.LayoutParams(mEvaluator.width, mEvaluator.height))
            // The animator must produce floats because FlyUpdateListener casts animatedValue to
            // Float.
            val translation: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            translation.duration = 800L
            translation.repeatCount = 0
            translation.interpolator = AccelerateDecelerateInterpolator()
            val flyListener = FlyUpdateListener(
                null,
                imageView,
                mEvaluator,
                mEndPoint
            )
            translation.addUpdateListener(flyListener)
            val outListener = RemoveViewAnimatorListener(container, imageView, null, translation, null)
            translation.addListener(outListener)
            // Coin i starts moving at i*200 ms and lands 800 ms later, so with number 3 the last
            // coin lands at 1200 ms.
            translation.startDelay = delay
            translation.start()
        }
    }
}
