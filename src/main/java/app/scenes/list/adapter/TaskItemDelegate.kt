/*
 * Turns a NamedAction item into a list row with its name and a state indicator. TaskViewHolder
 * looks up the title, icon and progress bar once, and bind then shows exactly one of the icon and
 * the progress bar, depending on the action's state.
 */
package app.scenes.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao2.NamedAction
import app.cache.store.R
import app.widget.binder.ItemViewBinder

class TaskItemDelegate : ItemViewBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as TaskViewHolder
        val model = item as NamedAction

        vh.titleView.text = model.name
        // Only state 3 shows the icon. State 2 and every other value, such as 0 or -1, show the
        // progress bar. Each branch sets both views because recycled rows keep their previous
        // visibility.
        when (model.state) {
            3 -> {
                vh.stateIcon.visibility = View.VISIBLE
                vh.stateProgress.visibility = View.GONE
            }
            2 -> {
                vh.stateIcon.visibility = View.GONE
                vh.stateProgress.visibility = View.VISIBLE
            }

            else -> {
                vh.stateIcon.visibility = View.GONE
                vh.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val titleView: TextView = itemView.requireViewById(R.id.task_name_tv)
        @JvmField
        val stateIcon: ImageView = itemView.requireViewById(R.id.task_state_iv)
        @JvmField
        val stateProgress: ProgressBar = itemView.requireViewById(R.id.task_state_pb)

    }
}
