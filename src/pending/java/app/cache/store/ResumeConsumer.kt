/*
 * Refreshes the feed's view model when a non-negative value arrives while the fragment is resumed.
 */
package app.cache.store

import androidx.lifecycle.Observer

class ResumeConsumer<T>(@JvmField val fragment: NewsFeedFragment) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        if (fragment.isResumed && t != null && t >= 0) {
            fragment.viewModel.refresh()
        }
    }
}
