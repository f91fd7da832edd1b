/*
 * Binds a list of forecast items into two row kinds. View type 1 loads the item's label as an
 * image with Glide, and every other type hosts an ad. Each ad row reuses the source stored on its
 * item. When there is none, it starts a load and keeps the returned source on the item, so a later
 * rebind shows that source instead of loading again.
 */
package app.picker.folder.ui

import android.widget.ImageView
import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import app.graphics.drawable.placeholder.factory.impl.PlaceholderFactory
import app.media.image.load.engine.request.PlaceholderStyle
import app.ad.status.LayoutIds
import app.ad.status.ViewIds
import app.model.forecast.ForecastItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import sdk.ads.AdRequester
import sdk.config.options.DefaultAdOptions
import app.strings.StringDecoder

class BackgroundAdapter(
    data: MutableList<ForecastItem>,
    @JvmField val config: AdRequester,
) : BaseMultiItemQuickAdapter<ForecastItem, BaseViewHolder>(data) {

    init {
        // These registrations map view types to layouts and must be in place before any row is
        // bound.
        addItemType(1, LayoutIds.change_bg_item_photo)
        addItemType(2, LayoutIds.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: ForecastItem) {
        val forecast = item

        if (holder.itemViewType == 1) {
            val image = holder.getView<ImageView>(ViewIds.item_gallery_image)
            // Binding Glide to the image view lets into() replace an earlier request when the row
            // is recycled.
            Glide.with(image)
                .load(forecast.label)
                .placeholder(PlaceholderFactory.create(PlaceholderStyle.DEFAULT))
                .centerCrop()
                .into(image)
        } else {
            val container = HostFactory.create(holder.getView(ViewIds.container_layout))
            val source = forecast.source
            if (source != null) {
                source.show(container, DefaultAdOptions())
            } else {
                // The completion callback is empty, so the loaded ad is only reached through the
                // source stored here.
                forecast.source = AdLoader.getInstance().load(
                    StringDecoder.decode(byteArrayOf(), 252),
                    container,
                    config,
                    DefaultAdOptions(),
                ) {}
            }
        }
    }
}
