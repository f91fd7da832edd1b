/*
 * Holds the network-check screen's state: scanned devices, a one-time connection snapshot tagged 0
 * for WiFi or 1 otherwise, and an ad-load flag. WifiScanCoroutine reads the snapshot's SSID, fills
 * wifiDevices, then waits on adLoadEnd through waitAdLoadEnd.
 */
package app.landing.netcheck

import app.ui.binding.BaseViewModel
import app.model3.TaggedValue
import com.app.sceneslib.data.SecurityDataHolder
import app.network.data.NetworkData
import app.download.model.StringPair
import app.strings.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import oOo00O00.o0O00o00.AnyThreadLiveData

class NetworkCheckViewModel(repository: SecurityDataHolder) : BaseViewModel() {

    /**
     * Only read here by polling in waitAdLoadEnd, so it must be set to true from outside this
     * class for the wait to end early.
     */
    var adLoadEnd = false
    val repository = repository
    val wifiDevices = AnyThreadLiveData<List<StringPair>>()

    // 状态码 0 表示当前为 WiFi 连接，1 表示非 WiFi 或无连接
    val connectInfo = AnyThreadLiveData<TaggedValue<ConnectInfo>>().also {
        // Read once when the view model is built, so later connection changes are not reflected
        // here.
        val info = NetworkData.getInstance().connectInfo.value
        if (info != null) {
            if (info.networkType == ConnectInfo.NetworkType.WIFI) {
                // Only this branch carries the ConnectInfo payload; the other two leave it absent,
                // so a scan sees no SSID.
                it.postValue(TaggedValue(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), info))
            } else {
                it.postValue(TaggedValue(1, ByteStringDecoder.decode(byteArrayOf(), 65)))
            }
        } else {
            it.postValue(TaggedValue(1, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 42)))
        }
    }

    /**
     * Checks the flag every 100 ms and returns true once it is set, or false when the timeout
     * passes first; with 300 ms and the flag never set, it returns false after about 300 ms.
     */
    suspend fun waitAdLoadEnd(maxWaitTimeMillis: Long): Boolean {
        return withTimeoutOrNull(maxWaitTimeMillis) {
            while (!adLoadEnd) {
                delay(100)
            }
            true
        } ?: false
    }

    companion object {
        init {
            // 类加载时解码一次，结果不使用
            ByteStringDecoder.decode(byteArrayOf(), 49)
        }
    }

}
