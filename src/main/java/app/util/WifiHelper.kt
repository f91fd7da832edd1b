/*
 * Fetches the WifiManager from the app context's system services on each read; the cast throws if
 * the service is null or of another type.
 */
package app.util

import android.net.wifi.WifiManager
import app.context2.AppContext
import app.strings.StringDecoder

object WifiHelper {
    val wifiManager: WifiManager
        get() {
            val systemService =
                AppContext.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 83))
            return systemService as WifiManager
        }

    init {
        // Runs the decoder once; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 184)
    }
}
