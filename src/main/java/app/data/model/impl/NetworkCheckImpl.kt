/*
 * Checks that an address matches a decoded pattern, then probes every host in its last-octet range
 * from four parallel coroutines on the IO dispatcher. Each reachable host is passed to the
 * caller's consumer as a StringPair. The result is true unless a range scan returns false.
 */
package app.data.model.impl

import app.wifi.datasource.ConnectionChecker
import app.download.model.StringPair
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.function.Consumer
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NetworkCheckImpl : ConnectionChecker {


    /**
     * Shared by all four range scans so that only one of them calls the consumer at a time.
     */
    private val scope = Mutex()

    override suspend fun isConnectionAllowed(
        ip: String,
        onInit: Consumer<StringPair>
    ): Boolean {
        val ipPattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), 200))
        if (!ipPattern.matcher(ip).matches())
            return false

        val ipNetwork = ip.substring(0, ip.lastIndexOf('.') + 1)
        // Probe the whole last octet in four parallel ranges
        return withContext(Dispatchers.IO) {
            val outcome1 = async {  scanWifiDevice(ipNetwork, 0, 63, onInit) }
            val outcome2 = async {  scanWifiDevice(ipNetwork, 64, 127, onInit) }
            val outcome3 = async {  scanWifiDevice(ipNetwork, 128, 191, onInit) }
            val outcome4 = async {  scanWifiDevice(ipNetwork, 192, 255, onInit) }

            // Awaits the ranges in order and returns false at the first range that reports false.
            if (!outcome1.await())
                return@withContext false
            if (!outcome2.await())
                return@withContext false
            if (!outcome3.await())
                return@withContext false
            return@withContext outcome4.await()

        }

    }

    suspend fun scanWifiDevice(
        ipNetwork: String,
        start: Int,
        end: Int,
        onInit: Consumer<StringPair>
    ): Boolean {
        for (i in start..end) {
            val ip = ipNetwork + i
            val mayReachable = try {
                val address = InetAddress.getByName(ip)
                // Blocks for up to 250 milliseconds per host, so one range of 64 hosts can take
                // about 16 seconds.
                address.isReachable(250)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (mayReachable) {
                scope.withLock {
                    onInit.accept(StringPair(TextDecoder.decode(byteArrayOf(), 109), ip))
                }
            }
        }
        // Returned once the loop has finished, whatever the individual hosts answered.
        return true
    }
}
