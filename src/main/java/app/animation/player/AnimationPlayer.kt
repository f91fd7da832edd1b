/*
 * Reaches two Lottie internals: the folder its network cache writes to and, by reflection, its
 * static task cache.
 */
package app.animation.player

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import java.io.File

/** Lottie's store of downloaded animations: its network cache folder in the app's cache dir. */
class AnimationStorage private constructor(private val context: Context) {
    fun directory(): File = File(context.cacheDir, "lottie_network_cache")

    companion object {
        // Keeps the application context, so holding the store does not hold an activity.
        fun of(context: Context) = AnimationStorage(context.applicationContext)
    }
}

/** Lottie's cache of composition load tasks, by cache key (LottieCompositionFactory.taskCache). */
object CompositionTaskCache {
    @Suppress("UNCHECKED_CAST")
    val tasks: MutableMap<String, Any?>
        get() = LottieCompositionFactory::class.java.getDeclaredField("taskCache")
            .apply { isAccessible = true }.get(null) as MutableMap<String, Any?>
}
