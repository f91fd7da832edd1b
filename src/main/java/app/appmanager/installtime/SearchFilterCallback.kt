package app.appmanager.installtime

import java.util.Locale
import app.cleanup.feature.manager.model.WxUserInfo
import app.strings.StringDecoder as ByteStringDecoder
import androidx.lifecycle.Observer

class SearchFilterCallback<T>(
        val presenter: AppManagerFragment
): Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val s = obj as String?
        val last700 = presenter.viewModel.selectedApps.value
        val cur = mutableSetOf<WxUserInfo>()
        val tempList = mutableSetOf<WxUserInfo>()
        last700?.let { cur.addAll(it) }
        if (last700 == null || last700.isEmpty()) {
            presenter.submitApps(tempList)
        } else if (s == null || s.isEmpty()) {
            val typeSet = presenter.viewModel.filterOptions.value
            if (typeSet?.get(3) == true) {
                presenter.sortSelectedApps(cur, ByteStringDecoder.decode(byteArrayOf(), 140))
            } else {
                presenter.sortSelectedApps(cur, ByteStringDecoder.decode(byteArrayOf(), 46))
            }
            presenter.submitApps(cur)
        } else {
            for (uinfo in last700) {
                if (uinfo.nickname.lowercase(Locale.CHINA).contains(s.lowercase(Locale.CHINA))) {
                    tempList.add(uinfo)
                }
            }
            presenter.submitApps(tempList)
        }
    }
}
