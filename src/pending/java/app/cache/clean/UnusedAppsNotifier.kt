package app.cache.clean

import android.graphics.Color
import app.cache.dao2.ShortcutInfo
import app.scan.ApkScanner
import app.core.base.common.di.holder.AppComponentHolder
import app.ui.highlight.SpanHighlighter
import app.crash.handler.Logger
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher

class UnusedAppsNotifier(private val viewModel: Collector) {
    /**
     * Scans device apps, keeps the enabled ones and those older than three days,
     * and shows how many were kept with the count highlighted
     */
    fun notifyUnused(): Boolean {
        // Fetch all apps from device
        val allItems = ApkScanner.listApps()
        val unusedItems = mutableListOf<ShortcutInfo>()

        allItems.forEach { item ->
            val context = AppComponentHolder.baseAppComponent.context
            val packageName = item.title
            // An app that cannot be looked up counts as not enabled
            val isEnabled = try {
                context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
                false
            }

            // Calculate install age
            val installedTime = item.sortOrder
            val currentTime = System.currentTimeMillis()
            val installAgeMs = currentTime - installedTime
            val isOlderThanThreeDays = installAgeMs > (3 * 24 * 60 * 60 * 1000)

            // DEBUG: log app state
            Logger.logInfo(
                StringCipher.decrypt(byteArrayOf(), 254),
                StringDecoder.decode(byteArrayOf(), 7) + isEnabled + StringCipher.decrypt(byteArrayOf(), 189) + installAgeMs
            )

            val notUpdatedAppInfo = !isEnabled && !isOlderThanThreeDays

            if (!notUpdatedAppInfo) {
                unusedItems.add(item)
            }
        }

        // Sort by date (newest first)
        val sortedItems = unusedItems.sortedWith(ItemNameComparator())

        viewModel.unusedApps.set(sortedItems)

        // Build highlighted text showing count of unused apps
        val processedItems = viewModel.currentUnusedApps()
        val itemCount = processedItems?.size ?: 0
        val itemCountStr = itemCount.toString()
        val builder = StringBuilder()
        MiscUtils.appendDecoded(byteArrayOf(), 107, builder, itemCountStr)
        val fullMessage = MiscUtils.appendDecodedAndBuild(byteArrayOf(), 44, builder)
        val highlightedText =
            SpanHighlighter.highlightKeywords(
                text = fullMessage,
                keywords = arrayOf(itemCountStr),
                keywordColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 203)),
            )
        viewModel.status().setMessage(highlightedText)
        return true
    }

    private class ItemNameComparator : Comparator<ShortcutInfo> {
        override fun compare(
            o1: ShortcutInfo,
            o2: ShortcutInfo,
        ): Int = compareValues(o2.updatedAt, o1.updatedAt)
    }
}
