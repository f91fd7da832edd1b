/*
 * Relays animation events from an observed stream to the host: idle events with a tag report
 * progress and move the host's image view between its start and end bounds, start events are
 * forwarded, and end events detach the image view before reporting completion.
 */
package app.lottery.goldfly

import animation.transition.AnimatorEvent
import app.strings.StringDecoder as TextDecoder
import app.support.logging.core.util.log.AppLogger
import androidx.lifecycle.Observer

class FlyEventListener<T>(val host: LiveDataObserver) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        val mReceiveEvent = event as AnimatorEvent
        if (mReceiveEvent.isIdle()) {
            val value = mReceiveEvent.tag
            if (value != null) {
                // A failure in converting the tag or in the interpolation is logged and swallowed,
                // so later events are still handled.
                try {
                    host.listener?.update(value.toFloat())
                    TransitionAnimator.interpolateBounds(
                            host.imageView,
                            host.startBounds, host.endBounds, value.toFloat()
                    )
                } catch (e: Exception) {
                    AppLogger.getLogger(
                            TextDecoder.decode(byteArrayOf(), 219)
                    )
                            .error(TextDecoder.decode(byteArrayOf(), 22) + e.message)
                }
            }
        } else if (mReceiveEvent.isStart()) {
            host.listener?.onAnimationStart(mReceiveEvent.animator)
        } else if (mReceiveEvent.isEnd()) {
            // The view is removed before the end callback runs, so the listener already sees it
            // detached.
            host.container.removeView(host.imageView)
            host.listener?.onAnimationEnd(mReceiveEvent.animator)
        }
    }
}
