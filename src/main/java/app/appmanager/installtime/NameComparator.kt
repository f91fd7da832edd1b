/*
 * Compares WxUserInfo items by loadCachedTimestamp() with o2 passed first, which reverses the
 * helper's order; the timestamp is read on each comparison.
 */
package app.appmanager.installtime

import app.cleanup.feature.manager.model.WxUserInfo
import app.shared.base.util.lang.ext.CoroutineUtils

class NameComparator : Comparator<WxUserInfo> {
    override fun compare(o1: WxUserInfo, o2: WxUserInfo): Int {
        return CoroutineUtils.compareValues(o2.loadCachedTimestamp(), o1.loadCachedTimestamp())
    }
}
