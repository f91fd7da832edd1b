/*
 * Builds a new Session from the credentials and name on every call; nothing is cached.
 */
package app.remote.api.client

import app.remote.client.api.auth.Credentials
import app.remote.client.api.session.Session

/** Starts API sessions. */
object SessionClient {
    fun create(credentials: Credentials, name: String): Session = Session(credentials, name)
}
