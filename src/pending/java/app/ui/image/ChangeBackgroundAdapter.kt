package app.ui.image

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.face.main.R
import app.camera.face.info.ParcelRecord
import app.camera.face.common.util.VignetteFilter
import o0OOo0o.oOo00O00.o0O0O0O0.OO00
import o0OOo0o.oOo00O00.o0O0O0O0.oO00o0O.o0OOOooO
import o0OOo0o.oOo00O00.o0O0O0O0.oO0OOO.oO0OOO.OO00.o00OOOo0_2

class ChangeBackgroundAdapter : o0OOo0o.oO0OOO.o0O0O0O0.OO00<ParcelRecord, ImageViewHolder>() {

    override fun o0OOOooO(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        return ImageViewHolder(
            inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        )
    }

    override fun OO00(holder: ImageViewHolder, item: ParcelRecord) {
        OO00.o0o00o(holder.bigImage).o00o00oO(item.summary)
            .o0o00O0o_3(o0OOOooO.oOOOo0O(o00OOOo0_2(VignetteFilter.roundedCorners(12f))))
            .oO0OOoOO(holder.bigImage)

        // 换背景模板直接用占位图，不用加载
        if (item.title == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 159)) {
            //默认加载占位图
            OO00.o0o00o(holder.modelImage).oO0OOO(R.drawable.change_bg_model_man).oO0OOoOO(holder.modelImage)
        } else {
            OO00.o0o00o(holder.modelImage).oO0OOO(R.drawable.change_bg_model_woman)
                .oO0OOoOO(holder.modelImage)
        }
    }
}
