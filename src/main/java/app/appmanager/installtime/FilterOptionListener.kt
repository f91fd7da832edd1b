package app.appmanager.installtime

import android.widget.RadioGroup
import network.request.ApiRequests
import app.feature.tools.appmanager.RadioIds
import app.strings.StringDecoder as ByteStringDecoder
import app.manager.AppManagerActivity
import app.strings.StringDecoder as CryptoUtils

class FilterOptionListener(
        val panel: AppManagerActivity,
        val action: String
): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var resp: String = ""
        panel.viewModel.filterOptions.value?.clear()
        if (checkedId == RadioIds.btnOne) {
            when (action) {
                CryptoUtils.decode(byteArrayOf(), 136) -> {
                    resp = CryptoUtils.decode(byteArrayOf(), 255)
                    ApiRequests.instance.postStatus(resp)
                    panel.viewModel.selectTab(5, true)
                }
                ByteStringDecoder.decode(byteArrayOf(), 57) -> {
                    resp = ByteStringDecoder.decode(byteArrayOf(), 124)
                    ApiRequests.instance.postStatus(resp)
                    panel.viewModel.selectTab(1, true)
                }
                CryptoUtils.decode(byteArrayOf(), 77) -> { 
                    resp = ByteStringDecoder.decode(byteArrayOf(), 199)
                    ApiRequests.instance.postStatus(resp)
                    panel.viewModel.selectTab(3, true)
                }
            }
            panel.popupWindow?.dismiss()
        } else if (checkedId == RadioIds.btnTwo){
            when (action) {
                ByteStringDecoder.decode(byteArrayOf(), 4) -> {
                    resp = CryptoUtils.decode(byteArrayOf(), 37)
                    ApiRequests.instance.postStatus(resp)
                    panel.viewModel.selectTab(6, true)
                }
                CryptoUtils.decode(byteArrayOf(), 153) -> {
                    resp = CryptoUtils.decode(byteArrayOf(), 40)
                    ApiRequests.instance.postStatus(resp)
                    panel.viewModel.selectTab(2, true)
                }
                ByteStringDecoder.decode(byteArrayOf(), 188) -> {
                    resp = CryptoUtils.decode(byteArrayOf(), 46)
                    ApiRequests.instance.postStatus(resp)
                    panel.viewModel.selectTab(4, true)
                }
            }
            panel.popupWindow?.dismiss()
        }
    }
}
