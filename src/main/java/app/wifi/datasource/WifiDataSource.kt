/*
 * Declares suspend calls for current ConnectInfo and available WifiInfo2 networks.
 */
package app.wifi.datasource

import app.network.data.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface WifiDataSource {
    suspend fun getConnectInfo(): ConnectInfo
    suspend fun getAvailableNetworks(): List<WifiInfo2>
}
