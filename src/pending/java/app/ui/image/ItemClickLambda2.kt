/*
 * Function-typed click handler for card items: it asks the adapter for the holder's position, logs
 * it, and forwards qualifying clicks with the item's token.
 */
package app.ui.image

import android.view.View

import app.image.gallery.LogHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder

//卡片列表子条目的点击事件
class ItemClickLambda2(
    val adapter: WallpaperCardAdapter,
    val holder: WallpaperCardHolder,
    val item: ImageItem) : (View) -> Unit {

    override fun invoke(view: View) {
        val position = adapter.getPosition(holder)
        LogHelper.logger.debug(ObfuscatedStringDecoder.decode(byteArrayOf(), 120) + position)
        // 位置有效且 url 非空时才回调点击
        if (position >= 0 && item.url.isNotEmpty()) {
            // The token comes from the item captured at construction, not from the adapter at this
            // position.
            adapter.listener.onItemClick(view, position, item.token)
        }
    }
}
