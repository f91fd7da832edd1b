/*
 * Report maps come from createParams or syncToServer, each a new empty LinkedHashMap that keeps
 * insertion order; the caller fills it and passes it to an execute method, which dispatches it to
 * EventDispatcher under the endpoint name.
 */
package app.core.network.api

import app.analytics.tracking.EventDispatcher

/**
 * The report client that network.request.ApiRequests fills and sends. No report server is linked
 * in, so a sent report goes to the app's event sink (EventDispatcher) under its endpoint name.
 */
object ApiClient {
    fun createParams(bytes: ByteArray, off: Int, source: String?): MutableMap<String, Any?> = LinkedHashMap()

    fun syncToServer(bytes: ByteArray, off: Int, source: String?): MutableMap<String, Any?> = LinkedHashMap()

    fun executeWithToken(bytes: ByteArray, off: Int, endpoint: String, params: Map<String, Any?>) =
        EventDispatcher.dispatchEvent(endpoint, params)

    fun executeAndCleanup(bytes: ByteArray, off: Int, endpoint: String, params: MutableMap<String, Any?>) {
        EventDispatcher.dispatchEvent(endpoint, params)
        // The map is emptied only after dispatch, so the caller's map holds no params once the
        // call returns.
        params.clear()
    }
}
