package app.data.model.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.context2.AppContext
import app.util.WifiHelper
import app.download.util.MacAddressReader
import app.strings.StringDecoder as BuilderStringDecoder
import app.strings.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo.NetworkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.StringDecoder

/**
 * 获取当前设备的网络连接状态和 Wifi 网络信息
 */
internal suspend fun getConnectInfo() = withContext(Dispatchers.IO) {
    // 默认信号强度等级为 0 级
    var signalLevel = 0

    val networkType: ConnectInfo.NetworkType
    var ssid: String
    var ipAddress: String? = null
    var speed: String? = null
    var macAddress: String? = null


    ssid = ""

    // 检查网络是否可用
    val isNetworkAvailable = try {
        // 获取 ConnectivityManager 实例
        val connectivityManager =
            AppContext.getAppContext().getSystemService(ByteStringDecoder.decode(byteArrayOf(), 135)
            ) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 通过网络能力判断是否有网络连接
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities != null && (networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            // 兼容旧版本
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    if (!isNetworkAvailable) { // 无网络
        ssid = StringDecoder.decode(byteArrayOf(), 63)
        networkType = NetworkType.NOT_CONNECTED
    } else {
        // 有网络，开始判断网络类型
        val isWifi = try {
            val connectivityManager =
                AppContext.getAppContext().getSystemService(ByteStringDecoder.decode(byteArrayOf(), 135)
                ) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 对于 Android 10 及更高版本
                val netCap = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(netCap)
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                // 对于旧版本
                val networkInf = connectivityManager.activeNetworkInfo
                networkInf != null && networkInf.isConnected && networkInf.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (isWifi) {
            // 连接到 Wifi 网络
            networkType = NetworkType.WIFI
            val wifiInfo: WifiInfo? = try {
                // 获取 Wifi 状态属性
                WifiHelper.wifiManager.connectionInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (wifiInfo != null) {
                ssid = wifiInfo.ssid ?: ""
                // if ssid starts with " and ends with ", remove it
                if (ssid.startsWith('"') && ssid.endsWith('"')) {
                    ssid = ssid.substring(1, ssid.length - 1)
                }
                // 与特定值相同时替换显示名称
                if (ssid == ByteStringDecoder.decode(byteArrayOf(), 121)) {
                    ssid = StringDecoder.decode(byteArrayOf(), 48)
                }

                val signalStrength = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                signalLevel = signalStrength
                val ipInt = wifiInfo.ipAddress
                // 由整数依次取出 IP 地址的四段并拼接
                ipAddress = (ipInt and 0xFF).toString() + ByteStringDecoder.decode(byteArrayOf(), 27) +
                        ((ipInt shr 8) and 0xFF) +
                        StringDecoder.decode(byteArrayOf(), 254) +
                        ((ipInt shr 16) and 0xFF) +
                        StringDecoder.decode(byteArrayOf(), 231) +
                        ((ipInt shr 24) and 0xFF)
                // 获取连接速率
                speed = BuilderStringDecoder.decodeAppend(
                    byteArrayOf(), 141, StringBuilder().append(wifiInfo.linkSpeed)
                )
                macAddress = MacAddressReader.getMacAddress() ?: wifiInfo.macAddress
            }
        } else {
            @Suppress("DEPRECATION")
            networkType = when (
                (AppContext.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 115)
                ) as TelephonyManager)
                    .networkType
            ) {
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_IDEN -> {
                    ssid = ByteStringDecoder.decode(byteArrayOf(), 44)
                    NetworkType.MOBILE_2G
                }

                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSPAP -> {
                    ssid = ByteStringDecoder.decode(byteArrayOf(), 86)
                    NetworkType.MOBILE_3G
                }

                TelephonyManager.NETWORK_TYPE_LTE -> {
                    ssid = ByteStringDecoder.decode(byteArrayOf(), 12)
                    NetworkType.MOBILE_4G
                }

                TelephonyManager.NETWORK_TYPE_NR -> {
                    ssid = ByteStringDecoder.decode(byteArrayOf(), 29)
                    NetworkType.MOBILE_5G
                }

                else -> {
                    ssid = StringDecoder.decode(byteArrayOf(), 94)
                    NetworkType.UNKNOWN
                }
            }
        }
    }

    ConnectInfo(networkType, ssid, ipAddress, speed, macAddress, signalLevel)
}
