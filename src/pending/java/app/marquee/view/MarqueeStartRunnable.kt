/*
 * Resets a MarqueeView and shows its first item. Only when there are two or more items, it loads
 * the in and out animations from the given resource ids, optionally overrides their durations and
 * starts flipping. A null or empty item list makes run throw after the view has been cleared.
 */
package app.marquee.view

import android.view.animation.AnimationUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartRunnable(
    val marqueeView: MarqueeView,
    val inAnimRes: Int,
    val outAnimRes: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val items = marqueeView.items
        val defaultValue = MarqueeView.defaultValue
        // Throws a RuntimeException with a decoded message, before any view is added.
        if (items == null || items.isEmpty()) {
            throw RuntimeException(ObfuscatedStringDecoder.decode(byteArrayOf(), 97))
        }
        // MarqueeAnimationListener increments from this index when each in-animation ends.
        marqueeView.currentIndex = 0
        val createView = marqueeView.createView(marqueeView.items.get(0))
        marqueeView.addView(createView)
        // With a single item the first view stays in place and no animations are loaded.
        if (marqueeView.items.size > 1) {
            val loadAnimation = AnimationUtils.loadAnimation(marqueeView.getContext(), inAnimRes)
            if (marqueeView.animDurationEnabled) {
                val animDuration = marqueeView.animDuration
                loadAnimation.setDuration(animDuration)
            }
            marqueeView.inAnimation = loadAnimation
            val loadAnimation2 = AnimationUtils.loadAnimation(marqueeView.getContext(), outAnimRes)
            if (marqueeView.animDurationEnabled) {
                val animDuration = marqueeView.animDuration
                loadAnimation2.setDuration(animDuration)
            }
            marqueeView.outAnimation = loadAnimation2
            marqueeView.startFlipping()
        }
        // With one item, no in-animation is set above, so this check sees only one the view
        // already held.
        if (marqueeView.getInAnimation() != null) {
            marqueeView.getInAnimation().setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
