/*
 * Groups one-call helpers that each send a single request through ApiClient. Every post method
 * follows the same order: get a parameter map from ApiClient, seeded with the method's nullable
 * argument, put its arguments under keys from StringDecoder, then pass the map with
 * ApiFactory.FileEntry to ApiClient. postEvent, postPurchase and postRating finish with
 * executeWithToken, while postReport, postFeedback and postStatus finish with executeAndCleanup.
 */
package network.request

import android.content.Context
import app.core.network.api.ApiClient
import app.strings.StringDecoder as ByteStringDecoder
import app.data.remote.api.ApiFactory
import app.di.core.component.base.holder.AppComponentHolder
import app.strings.StringDecoder as StringCipher

/**
 * A Kotlin object, so a single instance exists and callers use its methods without any setup.
 */
object ApiRequests {
    /** The object itself, as callers written against a Java singleton read it. */
    val instance: ApiRequests get() = this

    /**
     * Fetches the Context afresh from AppComponentHolder.baseAppComponent on each call rather than
     * caching it.
     */
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.getContext()
    }

    fun postEvent(eventName: String, eventSource: String?) {
        // Only postEvent builds its map with createParams; the other five methods use
        // syncToServer.
        val params = ApiClient.createParams(byteArrayOf(), 8, eventSource)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 11), eventName)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 105), eventSource)
        ApiClient.executeWithToken(byteArrayOf(), 75, ApiFactory.FileEntry, params)
    }

    fun postReport(reason: String, message: String?) {
        val params = ApiClient.syncToServer(byteArrayOf(), 173, message)
        params.put(StringCipher.decode(byteArrayOf(), 200), reason)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 229), message)
        ApiClient.executeAndCleanup(byteArrayOf(), 171, ApiFactory.FileEntry, params)
    }

    fun postFeedback(email: String, feedback: String?) {
        val dataPairs = ApiClient.syncToServer(byteArrayOf(), 120, feedback)
        dataPairs.put(ByteStringDecoder.decode(byteArrayOf(), 25), email)
        dataPairs.put(StringCipher.decode(byteArrayOf(), 188), feedback)
        ApiClient.executeAndCleanup(byteArrayOf(), 125, ApiFactory.FileEntry, dataPairs)
    }

    fun postStatus(status: String?) {
        // Unlike the other methods, postStatus puts a single value, the same status that seeded
        // the map.
        val dataPairs = ApiClient.syncToServer(byteArrayOf(), 24, status)
        dataPairs.put(StringCipher.decode(byteArrayOf(), 79), status)
        ApiClient.executeAndCleanup(byteArrayOf(), 79, ApiFactory.FileEntry, dataPairs)
    }

    fun postPurchase(eventName: String, eventSource: String?) {
        val params = ApiClient.syncToServer(byteArrayOf(), 50, eventSource)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 155), eventName)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 4), eventSource)
        ApiClient.executeWithToken(byteArrayOf(), 156, ApiFactory.FileEntry, params)
    }

    fun postRating(eventName: String, eventSource: String?) {
        // Both OpenFileLambda and StatusLambda call this with a source chosen from the view
        // model's mode; that source seeds the map and is also stored under its own key.
        val params = ApiClient.syncToServer(byteArrayOf(), 188, eventSource)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 209), eventName)
        params.put(StringCipher.decode(byteArrayOf(), 190), eventSource)
        ApiClient.executeWithToken(byteArrayOf(), 48, ApiFactory.FileEntry, params)
    }
}
