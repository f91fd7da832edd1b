/*
 * Shows a list of folders in a popup that is as wide as the screen and 70% as tall, using a
 * RecyclerView with a vertical linear layout and a FolderAdapter over the given folders. A touch
 * outside the window reaches DismissTouchListener, which dismisses the popup. Dismissing also sets
 * the activity window's alpha back to fully opaque and then notifies the optional listener.
 */
package app.gallery.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.android.kit.dialogbuilder.AsyncBridge
import app.ad.status.LayoutIds
import app.ad.status.ViewIds
import app.picker.folder.ui.FolderAdapter
import app.model.forecast.ForecastGroup

class FolderPopupWindow(@JvmField var activity: Activity, @JvmField var folders: List<ForecastGroup>) :
    PopupWindow() {
    lateinit var recyclerView: RecyclerView

    lateinit var adapter: FolderAdapter
    @JvmField
    var dismissListener: OnDismissListener? = null

    init {
        val contentView =
            LayoutInflater.from(activity).inflate(LayoutIds.change_bg_popwindow_folder, null)
        recyclerView = contentView.findViewById(ViewIds.rv_main_imageFolders)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders) //设置适配器
        recyclerView.adapter = adapter
        setContentView(contentView)
        width = AsyncBridge.getScreenWidth()
        // For a screen height of 2001 px, 2001 * 0.7 is 1400.7, which toInt truncates to 1400.
        height = (AsyncBridge.getScreenHeight() * 0.7).toInt() //设置宽高
        setBackgroundDrawable(ColorDrawable()) //设置背景
        // This lets ACTION_OUTSIDE events reach the touch interceptor set below.
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissTouchListener(this))
    }

    /**
     * 关闭弹窗
     */
    override fun dismiss() {
        super.dismiss()
        // The window attributes are read, changed and assigned back, so the new alpha of 1.0f
        // takes effect.
        val lp = activity.window.attributes
        lp.alpha = 1.0f
        activity.window.attributes = lp
        // When no listener is set, dismissing only closes the popup and restores the alpha.
        if (null != dismissListener) {
            dismissListener!!.onDismiss()
        }
    }

    /**
     * 回调接口
     */
    interface OnDismissListener {
        fun onDismiss()
    }

}
