/*
 * Binds ParcelRecord items into ImageViewHolder rows of a MultiType list. Each row inflates the
 * big-image layout and loads the record's summary as the large image with rounded corners. It then
 * shows one of two bundled model drawables, chosen by comparing the record's title with a fixed
 * value.
 */
package app.ui.image

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.face.main.R
import app.camera.face.info.ParcelRecord
import app.camera.face.common.util.VignetteFilter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ChangeBackgroundAdapter : com.drakeet.multitype.ItemViewBinder<ParcelRecord, ImageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        return ImageViewHolder(
            inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: ParcelRecord) {
        // The summary field is the Glide load source, and the corner radius is whatever
        // VignetteFilter.roundedCorners returns for 12f.
        Glide.with(holder.bigImage).load(item.summary)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(VignetteFilter.roundedCorners(12f))))
            .into(holder.bigImage)

        // 换背景模板直接用占位图，不用加载
        if (item.title == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 159)) {
            //默认加载占位图
            Glide.with(holder.modelImage).load(R.drawable.change_bg_model_man).into(holder.modelImage)
        } else {
            Glide.with(holder.modelImage).load(R.drawable.change_bg_model_woman)
                .into(holder.modelImage)
        }
    }
}
