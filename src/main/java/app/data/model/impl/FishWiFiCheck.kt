/*
 * Waits 300 ms and then always returns true, doing no other work.
 */
package app.data.model.impl

import kotlinx.coroutines.delay

object FishWiFiCheck {
    suspend fun checkFishWiFi(): Boolean {
        delay(300)
        return true
    }
}
