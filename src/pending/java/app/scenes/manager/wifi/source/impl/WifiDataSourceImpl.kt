package app.scenes.manager.wifi.source.impl

import app.data.model.impl.getScanResult
import app.network.data.WifiInfo2
import app.util.WifiHelper
import app.wifi.datasource.WifiDataSource
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Wi-Fi data from the system: the current connection and the scanned networks (capabilities kept in `password`, as checkEncrypt reads them). */
class WifiDataSourceImpl : WifiDataSource {
    override suspend fun getConnectInfo(): ConnectInfo = app.data.model.impl.getConnectInfo()

    override suspend fun getAvailableNetworks(): List<WifiInfo2> = withContext(Dispatchers.IO) {
        val connected = try { WifiHelper.wifiManager.connectionInfo?.bssid } catch (e: Exception) { null }
        (getScanResult() ?: emptyList()).map {
            WifiInfo2(it.SSID ?: "", it.BSSID ?: "", it.level, it.BSSID != null && it.BSSID == connected,
                it.SSID.isNullOrEmpty(), it.capabilities ?: "")
        }
    }
}
