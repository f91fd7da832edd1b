/*
 * Opens a dialog looked up through ARouter for a tab item and, when the dialog emits, launches the
 * ad activity. open passes the item's title, footer and, if present, label as string extras. A
 * null or non-IntDialogFragment result is logged and ends the call. Each onNext from showDialog
 * re-checks the activity before launching, with AdStatusLogger passed as the launch callback.
 */
package app.cpu.ad.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ad.dialog.AdLauncher
import app.crash.handler.Logger
import app.cache.store.TabItem
import app.strings.StringDecoder as ByteStringDecoder
import ui.dialog.base.IntDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.AdActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.strings.StringDecoder

/**
 * 通过 ARouter 获取弹窗并展示；弹窗发出结果后，若页面仍处于前台则拉起广告页。
 */
object AdNavigator {

    /**
     * Runs a decode once when the object is first accessed; its result is discarded.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 27)
    }

    fun open(activity: FragmentActivity, item: TabItem) {
        val fragment: IntDialogFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 88))
            .withString(ByteStringDecoder.decode(byteArrayOf(), 203), item.title)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 8), item.footer.toString())
            .apply {
                // An empty label is left out of the extras altogether.
                if (item.label.isNotEmpty()) {
                    withString(StringDecoder.decode(byteArrayOf(), 29), item.label)
                }
            }
            .navigation() as? IntDialogFragment
            ?: run {
                val tag = StringDecoder.decode(byteArrayOf(), 13)
                val bytes = byteArrayOf()
                var index = 42
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (239.toByte().toInt() xor bytes[0].toInt()).toByte()
                Logger.logInfo(tag, String(bytes, Charsets.UTF_8))
                return
            }

        fragment.showDialog(activity.supportFragmentManager, fragment.tag).subscribeBy(onNext = {
            if (!activity.isDestroyed && !activity.isFinishing) {
                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val bytes = byteArrayOf()
                    var index = 8
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (89.toByte().toInt() xor bytes[0].toInt()).toByte()
                    val decoded = String(bytes, Charsets.UTF_8)
                    AdLauncher.launchActivity(
                        activity,
                        AdActivity.oooOO00(decoded).apply { oooOO00 = false },
                        true,
                        AdStatusLogger
                    )
                }
            }
        })
    }
}
