/*
 * Singleton whose collect writes the step to the KeyValueStore guide-step setting. getInstance
 * always returns the same instance.
 */
package app.gallery.data.report

import app.lifecycle.delegate.KeyValueStore

/** Keeps the album guide's step its buttons reached, so the guide opens there next time. */
class Collector private constructor() {
    fun collect(step: Int) = KeyValueStore.getInstance().setGuideStep(step)

    companion object {
        private val instance = Collector()

        @JvmStatic fun getInstance() = instance
    }
}
