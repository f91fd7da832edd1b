/*
 * Observes the search query and stores in owner.selectedApps the apps from appsState whose
 * nickname contains that query. Matches keep their source order.
 */
package app.appmanager.installtime

import java.util.LinkedHashSet
import java.util.Locale
import app.cleanup.feature.manager.model.WxUserInfo

class ItemFilter(
    val owner: UseFrequencyFragment
) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(arg: Any?) {
        val queryStr = arg as String?
        val originSet = owner.viewModel.appsState.get()
        val kept = LinkedHashSet<WxUserInfo>()

        // With no source apps, the selection becomes an empty set.
        if (originSet == null || originSet.isEmpty()) {
            owner.selectedApps = kept
            return
        }

        // With no query, the selection is the source set itself, not a copy.
        if (queryStr == null || queryStr.isEmpty()) {
            owner.selectedApps = originSet
            return
        }

        // Keeps the items whose name contains the query, ignoring case
        for (app in originSet) {
            val nickname = app.nickname
                .lowercase(Locale.CHINA)
            // Both sides are lowercased with the same locale, so "ABC" matches the query "b".
            val query = queryStr.lowercase(Locale.CHINA)
            if (nickname.contains(query)) {
                kept.add(app)
            }
        }
        owner.selectedApps = kept
    }
}
