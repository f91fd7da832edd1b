package app.appmanager.installtime

import android.widget.PopupWindow
import app.feature.tools.appmanager.PopupIds
import app.strings.StringDecoder as ByteStringDecoder
import app.manager.AppManagerActivity
import app.strings.StringDecoder as CryptoUtils

class PopupDismissListener(
        val panel: AppManagerActivity,
        val action: String
): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (action) {
            CryptoUtils.decode(byteArrayOf(), 47) -> panel.updateTabItem(PopupIds.app_manager_pop_up, 1)
            ByteStringDecoder.decode(byteArrayOf(), 112) -> panel.updateTabItem(PopupIds.app_manager_pop_up, 0)
        }
    }
}
