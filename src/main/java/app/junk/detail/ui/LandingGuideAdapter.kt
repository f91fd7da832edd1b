/*
 * Shows each SceneBase as a landing guide card and reports taps on it to the adapter's
 * itemClickListener. onCreateViewHolder inflates the guide item layout into a ViewHolder. At
 * construction the ViewHolder attaches debounced click actions, and each one looks up its item by
 * position when the tap happens. bind fills the icon, the button label, the title and the
 * description from the scene and its scene config.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingAdapter
import app.core.cleaner.LayoutIds
import app.ui.binding2.GuideItemBinding
import com.vellafen.sceneslib.manager.scenes.SceneBase
import app.sdk.helper.ClickDebouncer

/**
 * 引导页适配器
 */
class LandingGuideAdapter :  BindingAdapter<SceneBase>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView = inflater.inflate(LayoutIds.scenes_item_landing_guide, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(
        itemView: View
    ) : BindingViewHolder<SceneBase>(itemView) {
        init {
            // Both the whole item and its action button report the same item click
            ClickDebouncer.setDebouncedClickAction(itemView) { view: View ->
                val listener = itemClickListener
                // The listener is read on every tap, so one set after the holder is created still
                // works; with none set the tap is ignored.
                if (listener != null) {
                    // layoutPosition is read at tap time, not saved at bind, so the item looked up
                    // follows moves in the list.
                    val position: Int = layoutPosition
                    listener.onItemClick(view, position, adapter.items.get(position) as SceneBase)
                }
            }
            // The cast assumes this holder's binding is a GuideItemBinding; any other binding type
            // throws here.
            ClickDebouncer.setDebouncedClickAction((binding as GuideItemBinding).actionButton) { view: View ->
                val listener = itemClickListener
                if (listener != null) {
                    val position: Int = layoutPosition
                    listener.onItemClick(view, position, adapter.items.get(position) as SceneBase)
                }
            }
        }

        /**
         * Binding only writes view contents; the click actions were attached once in init.
         */
        override fun bind(item: SceneBase) {
            (binding as GuideItemBinding).iconView.setImageResource(item.getIconRes())
            val actionButton = (binding as GuideItemBinding).actionButton
            actionButton.text = item.getSceneConfig().label
            (binding as GuideItemBinding).titleView.text = item.getSceneConfig().title
            (binding as GuideItemBinding).descriptionView.text = item.getSceneConfig().description
        }
    }
}
