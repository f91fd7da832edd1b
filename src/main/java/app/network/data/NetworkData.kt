/*
 * Keeps one shared holder of Wi-Fi state, built lazily through getInstance. Construction starts
 * two coroutines on the holder's own scope: one fills connectInfo and the other fills wifiInfoList
 * with the available networks. Callers read both through MutableState, and loadConnectInfo can be
 * called again later to refresh the connection info.
 */
package app.network.data

import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.scenes.manager.wifi.source.impl.WifiDataSourceImpl
import app.wifi.datasource.WifiDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.async.coroutine.scope.support.CoroutineUtils
import ui.dialog.observer.MutableState

class NetworkData {
    private val networkApi : WifiDataSource by lazy { WifiDataSourceImpl() }
    private val scope : CoroutineScope by lazy { CoroutineUtils.createScope() }

    val connectInfo: MutableState<ConnectInfo?> = MutableState()

   val wifiInfoList: MutableState<List<WifiInfo2>?> = MutableState()

    init {
        loadConnectInfo()
        scope.launch {
            val networks = networkApi.getAvailableNetworks()
            // A null scan result leaves wifiInfoList as it was.
            networks?.let {
                wifiInfoList.value = networks
            }
        }
    }

    /**
     * Returns null until the scan has filled wifiInfoList, and also when no entry is flagged
     * connected.
     */
    fun getConnectedWifi(): WifiInfo2? {
        return wifiInfoList.value?.firstOrNull {
            it.connected
        }
    }

    fun loadConnectInfo() {
        scope.launch {
            val info = networkApi.getConnectInfo()
            connectInfo.value = info
        }
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance: NetworkData by lazy { NetworkData() }

        fun getInstance() = instance
    }
}
