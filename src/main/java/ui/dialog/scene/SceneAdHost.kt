/*
 * Chooses from the owner's current lifecycle state whether to run a task now, never, or from a
 * one-shot start observer.
 */
package ui.dialog.scene

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a dialog's show step for its owner: at once while the owner is started, else once it starts;
 * dropped if the owner is destroyed first.
 */
class SceneAdHost(private val owner: LifecycleOwner) {
    fun execute(task: Runnable) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> task.run()
            // A destroyed owner never starts again, so the task is dropped and no observer is left
            // behind.
            lifecycle.currentState == Lifecycle.State.DESTROYED -> Unit
            else -> lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // Removed before running, so the task runs once even if the owner stops and
                    // starts again.
                    lifecycle.removeObserver(this)
                    task.run()
                }
            })
        }
    }
}
