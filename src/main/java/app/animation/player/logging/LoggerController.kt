/*
 * Turns a numeric level into Lottie's global debug flag, shared by all animations.
 */
package app.animation.player.logging

import com.airbnb.lottie.L

/** Lottie's log switch: a level above 0 turns its debug log on, others off. */
class LoggerController private constructor() {
    fun setLoggingLevel(level: Int) {
        L.DBG = level > 0
    }

    companion object {
        val INSTANCE = LoggerController()
    }
}
