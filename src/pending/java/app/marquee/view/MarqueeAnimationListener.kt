/*
 * Advances a MarqueeView to its next item each time its in-animation ends, wrapping back to the
 * first item. An isAnimating flag on the view cancels any animation that starts while another is
 * still marked as running. MarqueeStartRunnable attaches this listener.
 */
package app.marquee.view

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(val marqueeView: MarqueeView) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val currentIndex = marqueeView.currentIndex
        val i = currentIndex + 1
        marqueeView.currentIndex = i
        // With three items and currentIndex 2, i becomes 3, so the index wraps to 0.
        if (i >= marqueeView.items.size) {
            marqueeView.currentIndex = 0
        }
        val view = marqueeView.createView(marqueeView.items.get(marqueeView.currentIndex))
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        // Clears the flag set in onAnimationStart so the next start is not cancelled.
        marqueeView.isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.isAnimating) {
            animation.cancel()
        }
        marqueeView.isAnimating = true
    }
}
