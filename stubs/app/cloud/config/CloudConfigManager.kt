// Stand-in for the cloud-config SDK (not available here): its client holds no cloud copy of any
// config, so each lookup completes empty and the caller fetches from its own server.
package app.cloud.config

import io.reactivex.rxjava3.core.Observable

object CloudConfigManager {
    private val client = Client()

    fun client(): Client = client

    class Client {
        fun getConfig(key: String): Observable<CloudUpdateTime> = Observable.empty()
    }
}
