/*
 * Filters the app list of AppInstallTimeFragment each time the filter text changes and passes the
 * result to submitApps. With no apps it submits an empty set. With empty text it submits all apps
 * after filterAppsByAction, whose decoded action depends on tab flag 5. Otherwise it keeps apps
 * whose nickname contains the text, ignoring case.
 */
package app.appmanager.installtime

import app.cleanup.feature.manager.model.WxUserInfo
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import androidx.lifecycle.Observer
import java.util.Locale

internal class ItemFilterConsumer<T>(private val host: AppInstallTimeFragment) : Observer<String?> {
    override fun onChanged(filterText: String?) {
        val allItems = AppInstallTimeFragment.getModel(host).apps.value
        // mutableSetOf keeps insertion order and collapses entries that are equal.
        val resultList = mutableSetOf<WxUserInfo>()
        val filteredList = mutableSetOf<WxUserInfo>()
        if (allItems != null) {
            resultList.addAll(allItems)
        }
        when {
            // This case is checked first, so an empty or null list submits the empty filteredList
            // whatever the text.
            allItems.isNullOrEmpty() -> {
                AppInstallTimeFragment.submitApps(host, filteredList)
            }
            filterText.isNullOrEmpty() -> {
                val tabFlags = AppInstallTimeFragment.getModel(host).tabFlags.value
                // `== true` treats a missing flag or a null flag map as false, which selects the
                // second action.
                if (tabFlags?.get(5) == true) {
                    AppInstallTimeFragment.filterAppsByAction(host, resultList, StringDecoder.decode(byteArrayOf(), 67))
                } else {
                    AppInstallTimeFragment.filterAppsByAction(host, resultList, ObfuscatedStringDecoder.decode(byteArrayOf(), 83))
                }
                AppInstallTimeFragment.submitApps(host, resultList)
            }
            else -> {
                allItems.forEach { app ->
                    if (app.nickname.lowercase(Locale.CHINA).contains(filterText.lowercase(Locale.CHINA))) {
                        filteredList.add(app)
                    }
                }
                AppInstallTimeFragment.submitApps(host, filteredList)
            }
        }
    }
}
