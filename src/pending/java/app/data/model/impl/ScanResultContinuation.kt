package app.data.model.impl

import android.net.wifi.ScanResult
import app.util.WifiHelper

private fun getScanResult(): List<ScanResult>? = try {
    WifiHelper.getWifiManager().scanResults
} catch (e: Exception) {
    e.printStackTrace()
    null
}
