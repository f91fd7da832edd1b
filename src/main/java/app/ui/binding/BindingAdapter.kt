/*
 * Adapter base whose view holders use data binding: each row gets its item through bind.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

abstract class BindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T>).run {
            bind(item)
            // Applies pending values now instead of on the next frame, so a recycled row shows no
            // stale data.
            binding.executePendingBindings()
        }
    }
}
