/*
 * Item binder for a multi-type list whose view holders wrap a data binding. onBindViewHolder
 * passes each item to the holder and then flushes pending bindings, so the row shows the new
 * values in the same frame.
 */
package app.base.ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T>(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        abstract fun bind(item: T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val viewHolder = holder as BindingViewHolder<T>
        viewHolder.bind(item)
        viewHolder.binding.executePendingBindings()
    }
}
