/*
 * Builds a popup that shows the image info layout and closes itself on outside touches.
 * DismissTouchListener receives this popup as the window it dismisses.
 */
package wallpaper.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.module.core.R

/**
 * 图片信息弹窗
 */
class ImageInfoPopup(
    val context : Context
) : PopupWindow(context) {

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.wallpaper_popup_window_img_info, null);
        //设置弹窗的背景
        setBackgroundDrawable(ColorDrawable())
        // 设置PopupWindow外部区域是否可触摸
        isOutsideTouchable = true
        // Being focusable and outside-touchable lets taps beyond the window reach the interceptor
        // as ACTION_OUTSIDE.
        isFocusable = true
        // 设置触摸拦截监听器
        setTouchInterceptor(DismissTouchListener(this))
    }

}
