/*
 * Runs suspending steps in the order they were added and stops at the first that returns false. It
 * can also relay the owner's pause and resume to two callbacks that can be set at any time.
 */
package com.dn.vi.app.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after another, each suspending until it is done; a step that answers false
 * stops the run. With an [owner], [onPause] and [onResume] follow the owner's pauses and resumes.
 */
class StepRunner(owner: LifecycleOwner?) {

    /**
     * execute returns true to go on to the next step, false to end the run.
     */
    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Hands a step's result on once: later results (a repeated frame callback) are dropped. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        /**
         * Guarded by the synchronized resumeWith, so two racing calls resume the wrapped
         * continuation once.
         */
        private var resumed = false

        override val context: CoroutineContext
            get() = continuation.context

        @Synchronized
        override fun resumeWith(result: Result<Boolean>) {
            if (resumed) return
            resumed = true
            continuation.resumeWith(result)
        }
    }

    /**
     * Read when each event arrives, so it may be set or changed after construction.
     */
    var onPause: Runnable? = null
    var onResume: Runnable? = null
    private val steps = ArrayList<Step>()

    /**
     * addObserver must run on the main thread, so a runner with an owner has to be made there.
     */
    init {
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> onPause?.run()
                Lifecycle.Event.ON_RESUME -> onResume?.run()
                else -> {}
            }
        })
    }

    /**
     * Steps must be added before a run; adding during one would change the list being iterated.
     */
    fun add(step: Step) {
        steps.add(step)
    }

    /**
     * Wraps a lambda as a Step, so steps can be written inline.
     */
    fun add(block: suspend () -> Boolean) = add(object : Step() {
        override suspend fun execute(): Boolean = block()
    })

    /** Runs the steps in order; true when every one of them went through. */
    suspend fun runSteps(): Boolean {
        // Each step finishes before the next begins; with no steps the run returns true.
        for (step in steps) {
            if (!step.execute()) return false
        }
        return true
    }

    /**
     * start and run are both the same as runSteps.
     */
    suspend fun start() = runSteps()

    suspend fun run() = runSteps()
}
