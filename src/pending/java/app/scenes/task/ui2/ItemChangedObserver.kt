/*
 * Refreshes one row of the fragment's task list when the view model reports a changed index.
 */
package app.scenes.task.ui2

import androidx.lifecycle.Observer

internal class ItemChangedObserver<T>(private val fragment: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value becomes -1, so the range check below ignores it; an index of 3 with only 2
        // items is also skipped.
        val index = (value as Int?) ?: -1
        val size = fragment.adapter.items.size
        if (index < 0 || size <= index) return
        fragment.adapter.notifyItemChanged(index)
    }
}
