/*
 * Binds SearchQuery items into a MultiType list: each row inflates a data-bound layout, stores the
 * query in the binding, and reports taps on the whole row to the callback supplied to the binder.
 */
package app.search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.recycler.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import app.model3.ResultCallback
import app.sdk.feature.quavilor.databinding.SearchKeysBinding

class SearchKeysItem(private val clickConsumer: ResultCallback<SearchQuery>) :
    ItemViewBinder<SearchQuery, SearchKeysItem.SearchKeysViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchKeysViewHolder {
        val binding = SearchKeysBinding.inflate(inflater, parent, false)
        return SearchKeysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchKeysViewHolder, item: SearchQuery) {
        holder.bindData(item)
    }

    inner class SearchKeysViewHolder(binding: SearchKeysBinding) : BindingViewHolder<SearchQuery, SearchKeysBinding>(binding),
        View.OnClickListener {

        override fun bind(item: SearchQuery, position: Int) {
            bindData(item)
        }

        override fun onClick(v: View?) {
            // Reads the query back from the binding, so the last bound item is sent; a null query
            // sends nothing.
            binding.query?.let { clickConsumer.accept(it) }
        }

        fun bindData(data: SearchQuery) {
            binding.query = data
            binding.root.setOnClickListener(this)
            // Applies the new query now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
