/*
 * Builds a fresh Connection from the credentials and endpoint on each call; no connection is kept
 * or reused.
 */
package app.remote.api.repository

import app.remote.client.api.auth.Credentials
import app.remote.client.api.connection.Connection

/** Opens the API session's connection. */
object BaseCleanupView {
    fun create(credentials: Credentials, endpoint: String): Connection = Connection(credentials, endpoint)
}
