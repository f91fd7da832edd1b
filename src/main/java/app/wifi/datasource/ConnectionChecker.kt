package app.wifi.datasource

import app.download.model.StringPair
import shared.common.value.ValueHolder

interface ConnectionChecker {
    suspend fun isConnectionAllowed(ssid: String, additionalExclusions: ValueHolder<StringPair>): Boolean
}
