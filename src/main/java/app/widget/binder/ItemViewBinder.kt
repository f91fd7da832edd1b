/*
 * Adapts MultiType's binder so that subclasses implement bind, taking the holder first and the
 * item second.
 */
package app.widget.binder

import androidx.recyclerview.widget.RecyclerView

/** MultiType's row binder in the raw form the scene rows extend: any item, any holder, bound by [bind]. */
abstract class ItemViewBinder : com.drakeet.multitype.ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    abstract fun bind(holder: RecyclerView.ViewHolder, item: Any)

    /**
     * Every bind from MultiType's adapter goes straight to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bind(holder, item)
}
