/*
 * create builds a config and records it in current, so the latest call wins. A config made with
 * the constructor directly is never recorded.
 */
package app.remote.api.session

import app.remote.client.api.auth.Credentials

/** The settings of an API session; [current] is the last one made. */
class SessionConfig(val credentials: Credentials, val name: String) {
    companion object {
        var current: SessionConfig? = null
        fun create(credentials: Credentials, name: String): SessionConfig = SessionConfig(credentials, name).also { current = it }
    }
}
