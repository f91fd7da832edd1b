/*
 * Moves a value label along a two-part progress bar as a ValueAnimator runs. Each update stores
 * the animated integer as the current progress. It then turns that integer into a horizontal pixel
 * position on the first bar (values up to 30) or the second bar (values above 30). Finally it sets
 * the label's start margin so the label centres on that point.
 */
package app.gold

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

internal
class ProgressAnimatorListener(val progressLayout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast throws ClassCastException unless the animator yields Int values, as one built
        // with ofInt does.
        val animatedValue: Int = valueAnimator.animatedValue as Int
        //进度就是当前值
        progressLayout.mProgress.set(animatedValue)
        val proLayout = progressLayout
        val proValue = animatedValue
        proLayout.apply {
            val location = kotlin.IntArray(2)
            this.binding.progressFirst.getLocationInWindow(location)
            var width: Int
            // Example: if progressFirst is 300 px wide with max 30, the value 15 gives 300/30*15 =
            // 150 px. Above 30, the full first width is added to the second bar's share of (value
            // - 30).
            if (proValue <= 30) {
                width =
                    this.binding.progressFirst.width.toFloat()
                        .div(this.binding.progressFirst.max).times(proValue)
                        .toInt()
            } else {
                width =
                    this.binding.progressFirst.width + this.binding.progressSecond.width.toFloat().div(
                        this.binding.progressSecond.max
                    ).times(proValue - 30).toInt()
            }
            // Adding the bar's window x gives a window coordinate; half the label width is then
            // subtracted to centre the label.
            width += location[0]
            val startMargin = width - this.binding.valueText.width / 2
            val proVal = this.binding.valueText
            val layoutParams: ViewGroup.LayoutParams? = proVal.layoutParams
            // The margin is changed only when the label's params are ConstraintLayout params;
            // otherwise the label stays where it is.
            if (layoutParams != null) {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams.marginStart = startMargin
                    // Reassigning the params makes the view request a new layout, which is what
                    // applies the new margin.
                    this.binding.valueText.layoutParams = layoutParams
                }
            }
        }
    }
}
