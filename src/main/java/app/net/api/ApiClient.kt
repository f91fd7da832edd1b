/*
 * fetchConfig builds a cache request with the key as its path and maps each emitted record to its
 * cached JSON; service returns the object itself.
 */
package app.net.api

import app.base.lib.core.storage.cache.ConfigRequestFactory
import io.reactivex.rxjava3.core.Observable

/** The award config's client: a config is the JSON kept under its key in the local record cache ("" when none is kept). */
object ApiClient {
    fun service() = this

    fun fetchConfig(key: String): Observable<String> =
        ConfigRequestFactory.newRequest().path(key).build().map { it.cachedJson }
}
