/*
 * Resolves a decoded host name after a one-second pause and compares its addresses with a fixed
 * pair of decoded addresses. It returns true only when the two sorted arrays match element by
 * element. If resolution fails, members1 stays null, and contentEquals then returns false against
 * the non-null expected array.
 */
package app.data.model.impl

import app.strings.StringDecoder as ByteStringDecoder
import app.util.LogUtils
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import java.net.InetAddress
import java.net.UnknownHostException

object DnsStateCheck {

    suspend fun checkDnsState(): Boolean {
        // 延迟1秒
        delay(1_000)
        // 获取DNS数据
        LogUtils.logKeyValue(StringDecoder.decode(byteArrayOf(), 14), ByteStringDecoder.decode(byteArrayOf(), 128))
        var members1: Array<String>? = null
        var members2 = arrayOf<String>(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 228))
        val hostName = StringDecoder.decode(byteArrayOf(), 212)
        try {
            val inetAddressList = InetAddress.getAllByName(hostName)
            if (inetAddressList != null && inetAddressList.isNotEmpty()) {
                // Each resolved address becomes its text form, so two DNS records give a
                // two-element array.
                members1 = Array(inetAddressList.size) { i -> inetAddressList[i].hostAddress }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        // Both arrays are sorted so the order of the DNS records does not affect the comparison; a
        // one-element array needs no sort.
        members2.sort()
        if (members1 != null && members1.size > 1) {
            members1.sort()
        }
        // 输出调试
        LogUtils.logKeyValue(StringDecoder.decode(byteArrayOf(), 35), ByteStringDecoder.decode(byteArrayOf(), 249) + members2.contentToString())
        LogUtils.logKeyValue(StringDecoder.decode(byteArrayOf(), 184), ByteStringDecoder.decode(byteArrayOf(), 18) + members1.contentToString())
        // 进行对比
        val isDnsAllRight = members2.contentEquals(members1)
        LogUtils.logKeyValue(ByteStringDecoder.decode(byteArrayOf(), 159), ByteStringDecoder.decode(byteArrayOf(), 138) + isDnsAllRight)
        return isDnsAllRight
    }
}
