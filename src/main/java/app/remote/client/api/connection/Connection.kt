/*
 * A plain value holder; the empty companion gives extensions a target called as Connection.name().
 */
package app.remote.client.api.connection

import app.remote.client.api.auth.Credentials

/** A connection to the remote service for [credentials] at [endpoint]. */
class Connection(val credentials: Credentials, val endpoint: String) {
    companion object
}
