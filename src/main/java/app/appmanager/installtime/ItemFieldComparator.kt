package app.appmanager.installtime

import java.util.Comparator
import app.cleanup.feature.manager.model.WxUserInfo
import app.shared.lib.util.async.ext.CoroutineUtils

class ItemFieldComparator: Comparator<WxUserInfo> {
    override fun compare(a: WxUserInfo, b: WxUserInfo): Int = CoroutineUtils.compareValues(a.updatedAt, b.updatedAt)
}
