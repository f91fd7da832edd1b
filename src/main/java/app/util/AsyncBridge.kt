/*
 * Posts work to the main thread on behalf of one lifecycle owner, and skips the work if the owner
 * has reached DESTROYED by the time it would run.
 */
package app.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs work on the main thread while its owner is not destroyed. */
class AsyncBridge private constructor(private val owner: LifecycleOwner) {
    fun post(work: Runnable) {
        // Each call makes a new Handler. The posted work cannot be withdrawn later, and it keeps
        // the owner referenced until it runs.
        Handler(Looper.getMainLooper()).post {
            // The state is checked when the work runs, not when it is posted: an owner destroyed
            // in between gets nothing run.
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) work.run()
        }
    }

    companion object {
        @JvmStatic
        fun of(owner: LifecycleOwner): AsyncBridge = AsyncBridge(owner)
    }
}
