/*
 * Declares a suspend check deciding whether connecting to a given SSID is allowed.
 */
package app.wifi.datasource

import app.download.model.StringPair
import java.util.function.Consumer

interface ConnectionChecker {
    suspend fun isConnectionAllowed(ssid: String, additionalExclusions: Consumer<StringPair>): Boolean
}
