/*
 * Writes an ad status delivered through ResultCallback to the info log, casting the argument to
 * AdStatus and appending it after decoded message text.
 */
package app.cpu.ad.navigation

import app.crash.handler.Logger
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder

/** 广告状态回调：将收到的 AdStatus 写入日志。 */
object AdStatusLogger : ResultCallback<Any> {
    override fun accept(status: Any) {
        val adStatus = status as AdStatus
        val tag = StringDecoder.decode(byteArrayOf(), 136)
        val bytes = byteArrayOf()
        var index = 12
        // Runs downward so each byte is XORed with its predecessor before that predecessor is
        // itself changed.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (124.toByte().toInt() xor bytes[0].toInt()).toByte()
        Logger.logInfo(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 149) + adStatus
        )
    }
}
