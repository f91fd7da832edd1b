/*
 * Binds ad request keys to list rows that show native ads. The first time a key is bound, the
 * loader starts a native ad load into that row's view context, and the handle it returns is stored
 * on the key. Later binds of the same key reuse that handle and bind it into whichever row now
 * shows the key. Load results come back through an AdLoadConsumer to the status callback that the
 * caller supplied.
 */
package app.core.nativead.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.core.nativead.R
import app.core.nativead.model.AdRequestKey
import app.model3.ResultCallback
import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import app.core.ad.loader.base.host.ViewContext
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner
import adkit.options.defaults.DefaultAdOptions

class NativeAdAdapter(
    val adRequester: LifecycleOwner,
    val statusCallback: ResultCallback<AdStatus>,
) : ItemViewBinder<AdRequestKey, NativeAdAdapter.NativeAdViewHolder>() {

    override fun onBindViewHolder(holder: NativeAdViewHolder, item: AdRequestKey) {
        val binder = item.binder
        // A null binder means no load has started for this key yet. Because the key keeps the
        // binder, rebinding a recycled row does not start a second load.
        if (binder == null) {
            item.binder = AdLoader.getInstance().loadNativeAd(
                adUnitId = item.adUnitId,
                context = holder.viewContext,
                requester = adRequester,
                options = item.options ?: DefaultAdOptions(),
                bindReceiver = AdLoadConsumer(this)
            )
        } else {
            // Missing options fall back to defaults, the same as on the first load.
            binder.bind(holder.viewContext, item.options ?: DefaultAdOptions())
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NativeAdViewHolder {
        return NativeAdViewHolder(inflater.inflate(R.layout.ad_item_native_ad, parent, false))
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without item_ad_layout fail as soon as the holder is created.
         */
        val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)!!
        val viewContext: ViewContext = HostFactory.create(adContainer)
    }
}
