/*
 * Shows TaskItem rows in a RecyclerView. onCreateViewHolder inflates the task row layout into a
 * TaskSceneViewHolder, whose bind writes the item's label and picks from its priority which of two
 * status views is shown.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.junk.scenes.LayoutIds
import app.ui.binding2.SceneTaskBinding
import app.download.model.TaskItem
import app.ui.binding.BindingAdapter

class TaskSceneAdapter : BindingAdapter<TaskItem>() {

    inner class TaskSceneViewHolder(view: View) : BindingViewHolder<TaskItem>(view) {

        override fun bind(data: TaskItem) {
            // The cast throws ClassCastException unless the holder's binding is a
            // SceneTaskBinding, so it relies on the inflated layout matching that binding.
            val binding = binding as SceneTaskBinding
            binding.titleText.text = data.label
            // Priority 2 shows the second status view, 3 the first, anything else hides both
            binding.run {
                // Every branch sets both views because a recycled holder keeps its last
                // visibility; after a priority 3 item, a priority 5 item must hide firstStatus
                // again.
                when (data.priority) {
                    2 -> {
                        firstStatus.visibility = View.GONE
                        secondStatus.visibility = View.VISIBLE
                    }
                    3 -> {
                        firstStatus.visibility = View.VISIBLE
                        secondStatus.visibility = View.GONE
                    }
                    else -> {
                        firstStatus.visibility = View.GONE
                        secondStatus.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskSceneViewHolder(inflater.inflate(LayoutIds.scenes_item_task, parent, false))
    }
}
