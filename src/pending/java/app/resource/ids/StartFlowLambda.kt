/*
 * Start reports event 3 with a null argument to the handler.
 */
package app.resource.ids

import app.model3.AdEventHandler

class StartFlowLambda(private val callback: AdEventHandler) {
    suspend fun start() {
        callback.onEvent(3, null)
    }
}
