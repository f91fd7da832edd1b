/*
 * Orders WxUserInfo records by updatedAt; CoroutineUtils.compareTimes decides the sign, and so the
 * sort direction.
 */
package app.appmanager.installtime

import app.cleanup.feature.manager.model.WxUserInfo
import common.util.CoroutineUtils
import java.util.Comparator

internal class ItemComparator : Comparator<WxUserInfo> {
    override fun compare(first: WxUserInfo, second: WxUserInfo): Int {
        return CoroutineUtils.compareTimes(first.updatedAt, second.updatedAt)
    }
}
