/*
 * Compares WxUserInfo items by updatedAt with rhs passed first, which reverses the order that
 * CoroutineUtils.compareValues gives.
 */
package app.appmanager.installtime

import app.cleanup.feature.manager.model.WxUserInfo
import app.shared.base.util.lang.ext.CoroutineUtils

class ReverseFieldComparator : Comparator<WxUserInfo> {
    override fun compare(lhs: WxUserInfo, rhs: WxUserInfo): Int {
        return CoroutineUtils.compareValues(rhs.updatedAt, lhs.updatedAt)
    }
}
