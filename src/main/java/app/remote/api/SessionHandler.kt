/*
 * Lazily creates one shared handler whose connect call builds a Connection from Credentials the
 * first time it runs. Later calls leave the existing connection as it is, and this class never
 * assigns session.
 */
package app.remote.api

import app.remote.client.api.auth.Credentials
import app.remote.client.api.connection.Connection
import app.remote.client.api.session.Session
import app.strings.StringDecoder as TextDecoder
import kotlin.LazyThreadSafetyMode
import app.strings.StringDecoder

class SessionHandler {
    lateinit var credentials: Credentials
    var connection: Connection? = null
    var session: Session? = null

    fun connect() {
        // Credentials are assigned only when no connection exists yet. Reading credentials before
        // the first connect therefore throws UninitializedPropertyAccessException.
        if (this.connection == null) {
            val firstPart = StringDecoder.decode(byteArrayOf(), 151)
            val secondPart = TextDecoder.decode(byteArrayOf(), 133)
            credentials = Credentials(firstPart, secondPart)
            val self = Connection
            val connectionParam = TextDecoder.decode(byteArrayOf(), 76)
            connection = Connection(credentials, connectionParam)
        }
    }

    companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SessionHandlerFactory)
        val instance: SessionHandler
            get() = instanceLazy.value

        init {
            StringDecoder.decode(byteArrayOf(), 53)
            TextDecoder.decode(byteArrayOf(), 253)
        }
    }
}
