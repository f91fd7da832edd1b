/*
 * Sends one result per task. Whoever shows the fragment stores a ResultTask in currentTask and
 * subscribes to it; onResult, or the fragment's destruction, fills it once and completes it.
 */
package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.ReplaySubject

/**
 * Hands the one result of a fragment (a dialog) to whoever subscribed to the task that showing it
 * returned; a result that comes before the subscription is kept for it.
 */
abstract class ReactiveFragmentResultObserver<T : Any>(val fragment: Fragment) {

    /**
     * Adding the observer needs the main thread.
     */
    init {
        // A fragment that goes away without a result answers the default one.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onResult(defaultResult())
        })
    }

    /**
     * Null when no result is pending, and after a result or dispose.
     */
    var currentTask: ResultTask? = null

    /** The result given when the fragment closes without one. */
    abstract fun defaultResult(): T

    fun onResult(result: T) {
        // With no pending task the result is dropped.
        val task = currentTask ?: return
        // Cleared before emitting, so a second result, such as the default at destroy, is ignored.
        currentTask = null
        task.subject.onNext(result)
        // Completing ends the stream, so subscribers get exactly one value.
        task.subject.onComplete()
    }

    fun dispose() {
        // Cuts off the last subscriber; it will get no result.
        currentTask?.disposable?.dispose()
        currentTask = null
    }

    inner class ResultTask : Observable<T>() {
        /**
         * Size 1 keeps the one result for a subscriber that arrives late.
         */
        internal val subject: ReplaySubject<T> = ReplaySubject.createWithSize(1)
        var disposable: Disposable? = null

        /**
         * Each new subscription replaces the stored disposable, so dispose reaches only the latest
         * one.
         */
        override fun subscribeActual(observer: Observer<in T>) {
            subject.doOnSubscribe { disposable = it }.subscribe(observer)
        }
    }
}
