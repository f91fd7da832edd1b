/*
 * Runs one WiFi device scan, publishing each found device to the view model and reporting the scan
 * result through onResult. A fast scan is padded toward eight seconds while waiting for the ad
 * load.
 */
package app.landing.netcheck

import android.util.Log
import app.download.model.StringPair
import app.strings.StringDecoder as ByteStringDecoder

class WifiScanCoroutine(
    private val viewModel: NetworkCheckViewModel,
    private val onResult: (Boolean) -> Unit,
) {

    /**
     * 开始WiFi设备扫描
     * 扫描结果通过 onResult 回调
     */
    suspend fun scan() {
        // 获取当前连接的WiFi的SSID
        val ssid = viewModel.connectInfo.value?.payload?.ssid

        // 如果SSID为空，说明当前没有连接WiFi，直接回调false
        if (ssid.isNullOrEmpty()) {
            // Also reached when connectInfo was posted with code 1, since that value has no
            // payload.
            onResult(false)
            return
        }

        val startScanTimeMillis = System.currentTimeMillis()
        val devices = ArrayList<StringPair>()

        // 扫描设备，每发现一个设备就加入列表并更新数据
        val res = viewModel.repository.lazyHolder.isConnectionAllowed(ssid) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 191), ByteStringDecoder.decode(byteArrayOf(), 59) + it)
            devices.add(it)
            // The same mutable list instance is posted on every find, so observers receive one
            // growing list.
            viewModel.wifiDevices.update(devices)
        }
        val scanTimeMillis = System.currentTimeMillis() - startScanTimeMillis
        // 扫描不足8秒时，在剩余时间内等待广告加载结束
        if (scanTimeMillis < 8000) {
            // A scan taking 3000 ms waits up to 5000 ms more; the wait's result is ignored and
            // onResult still gets the scan result.
            viewModel.waitAdLoadEnd(8000 - scanTimeMillis)
        }
        onResult(res)
    }
}
