package app.appmanager.installtime

import app.cleanup.feature.manager.model.WxUserInfo
import app.shared.lib.util.async.ext.CoroutineUtils

/** Smallest app first (ReverseKeyComparator gives largest first). */
class AscendingKeyComparator : Comparator<WxUserInfo> {
    override fun compare(a: WxUserInfo, b: WxUserInfo): Int = CoroutineUtils.compareValues(a.fileLength, b.fileLength)
}
