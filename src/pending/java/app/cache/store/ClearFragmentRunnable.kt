/*
 * Rx action that sets the fragment's stored subscription back to null when it runs.
 */
package app.cache.store

import io.reactivex.rxjava3.functions.Action

class ClearFragmentRunnable(val fragment: NewsFeedTabFragment) : Action {
    override fun run() {
        fragment.disposable = null
    }
}
