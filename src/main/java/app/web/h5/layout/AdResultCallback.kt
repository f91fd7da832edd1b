/*
 * Receives the outcome of an ad load and logs it through the bridge's logger. It forwards two of
 * the statuses to the bridge's resultReceiver, together with the tag and key given at
 * construction.
 */
package app.web.h5.layout

import android.widget.FrameLayout
import app.model3.ResultCallback
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import web.h5.activity.H5PlayActivity

/**
 * 广告结果回调
 *
 */
class AdResultCallback(
    val tag: String,
    val key: String,
    val host: H5PlayActivity.AdBridge,
    layout: FrameLayout
) : ResultCallback<AdResult<AdRequest>> {

    /**
     * 接受广告结果
     *
     */
    override fun accept(value: AdResult<AdRequest>) {
        val result = value
        val logger = host.logger()

        // 日志前缀：从后向前逐字节异或还原
        val bs = byteArrayOf()
        var i1 = 14
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (92 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8) + ':' + result)

        // 只有两种状态会回传给页面
        when (result.status.ordinal) {
            3 -> {
                host.resultReceiver.returnAdResult(tag, 0, key)
            }

            7 -> {
                host.resultReceiver.returnAdResult(tag, 1, key)
            }
        }
    }


}
