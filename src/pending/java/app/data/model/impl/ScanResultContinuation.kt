package app.data.model.impl

import android.net.wifi.ScanResult
import app.util.WifiHelper

internal fun getScanResult(): List<ScanResult>? = try {
    WifiHelper.wifiManager.scanResults
} catch (e: Exception) {
    e.printStackTrace()
    null
}
