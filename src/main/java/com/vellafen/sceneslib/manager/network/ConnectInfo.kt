/*
 * An immutable value with data-class equality, so two equal snapshots compare equal; IP, speed and
 * MAC may be null.
 */
package com.vellafen.sceneslib.manager.network

/** The device's current connection: its type, the Wi-Fi name (or mobile label), IP, link speed, MAC and signal level. */
data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String,
    val ipAddress: String?,
    val speed: String?,
    val macAddress: String?,
    val signalLevel: Int
) {
    enum class NetworkType { NOT_CONNECTED, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, UNKNOWN }
}
