/*
 * Click listener for detail list items that logs, then reports the holder's adapter position to
 * the adapter's listener.
 */
package app.ui.image

import android.view.View

import app.image.gallery.LogHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder

//详情列表子条目的点击事件
class ItemClickListener(
    val adapter: WallpaperDetailAdapter,
    val holder: WallpaperDetailHolder) : View.OnClickListener {

    /**
     * The position is read at click time and may be -1 (NO_POSITION); it is forwarded as is.
     */
    override fun onClick(v: View) {
        LogHelper.logger.debug(ObfuscatedStringDecoder.decode(byteArrayOf(), 232))
        //先获取视图对应的位置，再回调点击监听
        adapter.listener.onItemClick(v,holder.bindingAdapterPosition)
    }
}
