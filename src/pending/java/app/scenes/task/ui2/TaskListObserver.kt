/*
 * Replaces the whole task list each time the view model publishes a new list of NamedAction items.
 */
package app.scenes.task.ui2

import androidx.lifecycle.Observer
import app.feature.scenes.ui.core.databinding.FragmentScenesTaskBinding
import app.cache.dao2.NamedAction
import app.util.misc.MiscUtils

internal class TaskListObserver<T>(private val fragment: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val actions = value as List<NamedAction>
        val taskList = (fragment.getBinding() as FragmentScenesTaskBinding).taskList
        // The shared adapter is attached only if the RecyclerView has none yet, so later lists
        // reuse the same adapter.
        if (MiscUtils.getAdapterFromRecycler(byteArrayOf(), 107, taskList) == null) {
            (fragment.getBinding() as FragmentScenesTaskBinding).taskList.adapter = fragment.adapter
        }
        fragment.adapter.items = actions
        // A full refresh is used because the new list may differ in size and order; single-row
        // updates go through ItemChangedObserver.
        fragment.adapter.notifyDataSetChanged()
    }
}
