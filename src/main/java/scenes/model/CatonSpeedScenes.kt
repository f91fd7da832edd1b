/*
 * Supplies one scene to the SceneBase framework: card text and resources, a group of tasks, an
 * icon, progress segments and level values. getCardInfo decodes its strings and bolds, enlarges
 * and colours a placeholder inside the completion text before packing everything into a SceneItem.
 * getTaskData builds three suspending task actions: two launch junk scans with different scan
 * types and scanner lists, and all three wait 700 ms and report true.
 */
package scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.junk.clean.JunkExecutor
import app.junk.scan.JunkClient
import app.junk.clean.JunkExecutor.JunkScanConfig
import app.apk.scan.AppCleaner
import app.apk.scan.UserAppScanner
import app.lib.scenes.CoolingResources
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.lib.scenes.manager.scenes.SceneBase
import kotlinx.coroutines.delay
import app.strings.StringDecoder as TextDecoder

class CatonSpeedScenes : SceneBase() {
    override fun getCardInfo(): SceneItem {
        // Every string comes from StringDecoder, called here through both its import alias
        // TextDecoder and its own name, each time with an integer key.
        val name = TextDecoder.decode(byteArrayOf(), 200)
        val description = TextDecoder.decode(byteArrayOf(), 196)
        val btnText = StringDecoder.decode(byteArrayOf(), 195)
        val targetText = StringDecoder.decode(byteArrayOf(), 83)
        val cancelResourcePath = TextDecoder.decode(byteArrayOf(), 245)
        val startResourcePath = StringDecoder.decode(byteArrayOf(), 82)
        val completeText = StringDecoder.decode(byteArrayOf(), 248)
        val completeResourcePath = StringDecoder.decode(byteArrayOf(), 125)
        val cancelPlaceholderText = TextDecoder.decode(byteArrayOf(), 4)
        // Color.parseColor throws IllegalArgumentException on an unparsable string, so a bad
        // decoded colour makes getCardInfo fail instead of skipping the styling.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 55))

        val fullText = SpannableString(completeText)
        // A transparent highlight leaves fullText as the unstyled completion text.
        if (highlightColor != Color.TRANSPARENT) {
            // The search is case-sensitive and starts at 0, so only the first occurrence is
            // styled, and a missing placeholder (index -1) leaves the text plain.
            val index = completeText.indexOf(cancelPlaceholderText, 0, false)
            if (index >= 0) {
                // Enlarge, colour and bold the highlighted part of the text
                fullText.setSpan(AbsoluteSizeSpan(30, true), index, index + cancelPlaceholderText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // All three spans share one end-exclusive range; for example, a placeholder at
                // index 5 of length 3 covers characters 5 to 7.
                MiscUtils.setSpanForeground(highlightColor, fullText, index, index + cancelPlaceholderText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                MiscUtils.setSpanStyle(Typeface.BOLD, fullText, index, index + cancelPlaceholderText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The leading 16 is the same value as the first level that getLevels appends.
        return SceneItem(16, name, description, btnText, "", completeResourcePath, targetText, cancelResourcePath,
            startResourcePath, null, 0, null, fullText, false, true)
    }
    override fun getTaskData(): TaskGroup {
        val taskItems = java.util.ArrayList<TaskItem>()
        val task1 = TextDecoder.decode(byteArrayOf(), 239)
        val task2 = TextDecoder.decode(byteArrayOf(), 99)
        val task3 = TextDecoder.decode(byteArrayOf(), 134)

        // The trailing lambda is the task action. It starts a scan of type 16 over a single
        // UserAppScanner with no filter, ignores the scan callback, and returns true after the
        // pause whatever the scan reports.
        val task1Item = TaskItem(label = task1){
            val junkClient = JunkClient.getInstance()
            val scanners = ArrayList<UserAppScanner>()
            scanners.add(UserAppScanner())
            val scanParams = JunkScanConfig()
            scanParams.scanType = 16
            scanParams.items = scanners
            scanParams.filter = null
            junkClient.launchScan(JunkExecutor(scanParams)) {
            }
            delay(700)
            true
        }

        // Same pattern as the first task, with scan type 1 and a single AppCleaner.
        val task2Item = TaskItem(label = task2, action = {
            val junkClient = JunkClient.getInstance()
            val scanners = ArrayList<AppCleaner>()
            scanners.add(AppCleaner())
            val scanParams = JunkScanConfig()
            scanParams.scanType = 1
            scanParams.items = scanners
            scanParams.filter = null
            junkClient.launchScan(JunkExecutor(scanParams)) {
            }
            delay(700)
            true
        })

        // This task only pauses and succeeds.
        val task3Item = TaskItem(label = task3, action = {
            delay(700)
            true
        })

        // Insertion order fixes the task order within the group.
        taskItems.add(task1Item)
        taskItems.add(task2Item)
        taskItems.add(task3Item)
        return TaskGroup(StringDecoder.decode(byteArrayOf(), 106), "", taskItems)
    }

    override fun getIconRes(): Int {
        return CoolingResources.ic_slowoptimization_function
    }

    override fun getSegments(): ConnectionSpec {
        // The three ranges are contiguous: 0 to 40, 40 to 80 and 80 to 94, each starting where the
        // previous one ends.
        return ConnectionSpec("", StringDecoder.decode(byteArrayOf(), 185), SceneRange(0, 40), SceneRange(40, 80), SceneRange(80, 94))

    }

    override fun getLevels(): MutableList<Int> {
        val list = super.getLevels()
        // The four values are appended after the base levels, so the base entries keep their
        // positions at the front.
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }
}
