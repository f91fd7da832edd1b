/*
 * Base holder that wraps a data-binding object, uses its root as the item view, and leaves bind to
 * subclasses through ItemBinder.
 */
package ui.recycler.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<Data, Binding : ViewDataBinding>
constructor(protected val binding: Binding) : RecyclerView.ViewHolder(binding.root), ItemBinder<Data> {
        /* Member Variables ================================================================== */
        protected val context: Context get() = itemView.context
}
