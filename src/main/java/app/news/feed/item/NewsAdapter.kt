/*
 * Binds keyed list items into a multitype RecyclerView list, giving each row a bare FrameLayout
 * that hosts an ad view. Each holder wraps its container in a HostFactory helper. On first bind
 * AdLoader builds a host from an AdRequest and stores it in the item's meta, and later binds reuse
 * that stored host.
 */
package app.news.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.model3.ResultCallback
import app.ads.loader.AdLoader
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ui.host.impl.HostFactory
import app.widget.hot.ResourceIds
import app.sdk.model.KeyedPair
import app.core.nativead.list.adapter.bind
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder as StringCipher

class NewsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModelProvider: ResultCallback<AdResult<AdRequest>>,
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    companion object {
        init {
            // The decoded value is not used.
            StringCipher.decode(byteArrayOf(), 27)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.id = ResourceIds.news_container_layout
        // Width -1 (match parent) and height -2 (wrap content) make rows full width and as tall as
        // the hosted content.
        container.setLayoutParams(FrameLayout.LayoutParams(-1, -2))
        return NewsHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val newsHolder = holder as NewsHolder
        val pair = item as KeyedPair

        val userWidget = pair.meta
        // Only the first bind of an item builds a host; it is cached on the item, so recycling a
        // row rebinds the same host instead of loading again.
        if (userWidget == null) {
            val newRequest = AdRequest(pair.key, lifecycleOwner, pair.first)
            // The item's second value becomes the parent of the new request.
            newRequest.parentRequest = pair.second
            pair.meta = AdLoader.getInstance().createHost(newRequest, newsHolder.itemHelper, viewModelProvider)
        } else {
            // pair.first must be non-null once meta is set, or the !! throws here.
            userWidget.bind(newsHolder.itemHelper, pair.first!!)
        }
    }

    class NewsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view as FrameLayout
        /**
         * Built once per holder, so every bind into this holder goes through the same helper and
         * container.
         */
        val itemHelper = HostFactory.create(container)
    }
}
