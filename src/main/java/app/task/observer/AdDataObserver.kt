/*
 * Switches the task page between a loading line and its content each time the observed value
 * changes.
 */
package app.task.observer

import android.view.View
import androidx.lifecycle.Observer

/**
 * Keeps the task animation page in line with the scene's task list: with a list, the task card
 * shows and the loading line hides; without one, only the loading line shows.
 */
class AdDataObserver(private val fragment: ScenesAnimFragment) : Observer<Any?> {
    /**
     * Exactly one of the two views is visible at a time. Null shows the loading line, and any
     * non-null value shows the content; emptiness is never checked.
     */
    override fun onChanged(value: Any?) {
        val binding = ScenesAnimFragment.bindingOf(fragment)
        binding.loadingText.visibility = if (value == null) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (value == null) View.GONE else View.VISIBLE
    }
}
