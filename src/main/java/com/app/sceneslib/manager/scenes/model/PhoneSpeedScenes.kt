/*
 * Models a phone-speed scene that reports how much of external storage is in use and runs three
 * timed tasks. Two of the tasks start background scans that add each found item's size to one
 * running total. The third task only reports that total. Each task posts a result through the
 * handler with schedule(). The other overrides supply the summary card, with the usage figure
 * enlarged and coloured, plus the extra card types, the progress ranges and the icon.
 */
package com.app.sceneslib.manager.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.storage.ScopeLauncher
import app.junk.clean.JunkExecutor
import app.junk.scan.JunkClient
import app.apk.scan.ApkScanner
import app.apk.scan.AppCleaner
import app.lib.scenes.CoolingResources
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.network.data.NetworkData
import com.app.sceneslib.manager.scenes.SceneBase
import app.strings.StringDecoder as TextDecoder
import app.util.misc.MiscUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import app.strings.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneSpeedScenes : SceneBase() {

    // Share of external storage in use, truncated to two decimals
    @JvmField
    val usagePercent: String
    init {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val total = stat.blockCount.toLong()
        val avail = stat.availableBlocks.toLong()
        val size = stat.blockSize.toDouble()
        val percent = (1 - avail * size / (total * size)) * 100
        val bd = BigDecimal(percent).setScale(2, RoundingMode.DOWN)
        usagePercent = "${bd.toDouble()}%"
    }

    override fun getTaskData(): TaskGroup {
        val networkInfo = NetworkData.getInstance().connectInfo.value
        // All three task lambdas capture this one counter. Sizes from both scans add up in it, and
        // the middle task reports whatever has been collected by the time it runs.
        var junkSize = 0L
        val junkName: String = TextDecoder.decode(byteArrayOf(), 125)
        // The action does not wait for the scan: it launches it in another scope, sleeps one
        // second and returns true. schedule runs inside the launched coroutine, only once
        // launchScan has returned.
        val junkTask = TaskItem(junkName, action = {
            ScopeLauncher.launch {
                JunkClient.getInstance()
                    .launchScan(
                        JunkExecutor(
                            JunkExecutor.JunkScanConfig().also {
                                // This scan is set up with type 1 and a single AppCleaner item. A
                                // null filter is passed.
                                it.scanType = 1
                                it.items = arrayListOf(AppCleaner())
                                it.filter = null
                            }
                        ),
                        callback = { mediaItem ->
                            junkSize += mediaItem.size
                        }
                    )
                schedule(junkSize)
            }
            delay(1 * 1000)
            true
        })

        val killName: String = StringDecoder.decode(byteArrayOf(), 179)
        // Runs no scan of its own and reports only the total gathered so far by the earlier tasks.
        val killTask = TaskItem(killName, action = {
            schedule(junkSize)
            delay(1 * 1000)
            true
        })

        val apkName: String = TextDecoder.decode(byteArrayOf(), 139)
        // Same pattern as the first task, but its scan is set up with type 8 and an ApkScanner
        // item. Its sizes go into the same total.
        val apkTask = TaskItem(apkName, action = {
            ScopeLauncher.launch {
                JunkClient.getInstance()
                    .launchScan(
                        JunkExecutor(
                            JunkExecutor.JunkScanConfig().also {
                                it.scanType = 8
                                it.items = arrayListOf(ApkScanner())
                                it.filter = null
                            }
                        ),
                        callback = { mediaItem ->
                            junkSize += mediaItem.size
                        }
                    )
                schedule(junkSize)
            }
            delay(1 * 1000)
            true
        })

        // The tasks run in list order, so the reporting task sits between the two scans.
        return TaskGroup(
            StringDecoder.decode(byteArrayOf(), 47),
            "",
            arrayListOf(junkTask, killTask, apkTask)
        )
    }

    override fun getExtraCardTypes(): MutableList<Int> {
        // Extends the parent's list in place rather than replacing it, so the base card types stay
        // first.
        return super.getExtraCardTypes().apply {
            addAll(
                listOf(
                    1,
                    8,
                    10,
                    16
                )
            )
        }
    }

    override fun getSummaryCard(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 7)
        val desc = TextDecoder.decode(byteArrayOf(), 221)
        val btn1 = TextDecoder.decode(byteArrayOf(), 58)
        val btn2 = TextDecoder.decode(byteArrayOf(), 167)
        val tag1 = TextDecoder.decode(byteArrayOf(), 12)
        val tag2 = TextDecoder.decode(byteArrayOf(), 10)
        val iconUrl = ""
        val tag = StringDecoder.decode(byteArrayOf(), 28)
        return SceneItem(
            1,
            title,
            desc,
            btn1,
            btn2,
            tag1,
            tag2,
            iconUrl,
            tag,
            hint = SpannableString("${StringDecoder.decode(byteArrayOf(), 225)}${usagePercent}").apply {
                val str = usagePercent
                val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 135))

                // A parsed colour of 0 skips all three spans, so the figure is then shown
                // unstyled.
                if (highlightColor != 0) {
                    var index = this@apply.indexOf(str)
                    if (index >= 0) {
                        // The spans enlarge the figure to 30dp, colour it and make it bold. Each
                        // one covers exactly the figure's characters.
                        setSpan(AbsoluteSizeSpan(30, true), index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        MiscUtils.setSpanForeground(highlightColor, this, index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        MiscUtils.setSpanStyle(Typeface.BOLD, this, index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            },
            enabled = false
        )
    }

    override fun getProgressConfig(): ConnectionSpec {
        val header: String = StringDecoder.decode(byteArrayOf(), 87)
        // The two ranges meet at 60, so the progress runs without a gap from 0 to 117.
        return ConnectionSpec(
            "",
            header,
            null,
            SceneRange(0, 60),
            SceneRange(60, 117)
        )
    }

    override fun getIconResId(): Int {
        return CoolingResources.ic__mobilacceleration_function
    }

    // Posts the result text: a fixed one in fixed-result mode, otherwise one built from the collected size and a random value in 400..700
    private fun schedule(interval: Long) {
        handler().post(
            if (ScenesManager.getInstance().isFixedResultMode()) {
                val id: String = StringDecoder.decode(byteArrayOf(), 153)
                id
            } else {
                // A new random value, bounds included, is drawn for each report. It is passed
                // together with the size total collected so far.
                delayedTask(interval, (400L..700L).random())
            }
        )
    }
}
