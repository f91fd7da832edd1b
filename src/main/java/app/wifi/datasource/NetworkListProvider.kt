/*
 * Declares a suspend source that returns a list of ContentType entries.
 */
package app.wifi.datasource

import app.download.model.ContentType

interface NetworkListProvider {
    suspend fun getNetworks(): List<ContentType>
}
