package app.search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.recycler.adapter.BindingViewHolder
import app.list.binder.BaseItemBinder
import app.model3.ResultCallback
import app.sdk.feature.quavilor.databinding.SearchKeysBinding

class SearchKeysItem(private val clickConsumer: ResultCallback<SearchQuery>) :
    BaseItemBinder<SearchQuery, SearchKeysItem.SearchKeysViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchKeysViewHolder {
        val binding = SearchKeysBinding.inflate(inflater, parent, false)
        return SearchKeysViewHolder(binding)
    }

    override fun bindViewHolder(holder: SearchKeysViewHolder, item: SearchQuery) {
        prepareViewHolder(holder)
        holder.bindData(item)
    }

    inner class SearchKeysViewHolder(binding: SearchKeysBinding) : BindingViewHolder<SearchKeysBinding>(binding),
        View.OnClickListener {

        override fun bindItem(item: Any?, position: Int) {
            bindData(item as SearchQuery)
        }

        override fun onClick(v: View?) {
            binding.query?.let { clickConsumer.accept(it) }
        }

        fun bindData(data: SearchQuery) {
            binding.query = data
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }
    }
}
