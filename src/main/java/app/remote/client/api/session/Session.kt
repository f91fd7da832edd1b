/*
 * Keeps one Gson for the session's life. sendRequest wraps the serialized request as the response
 * field, so a request whose path is "a" yields {"response":{"path":"a"}}.
 */
package app.remote.client.api.session

import app.remote.client.api.auth.Credentials
import com.google.gson.Gson

/** A signed-in session of [credentials] under [name]. */
class Session(val credentials: Credentials, val name: String) {
    val gson = Gson()

    /** The cloud SDK's request call, a stand-in: it answers the request it is given, as the answer's body. */
    fun sendRequest(request: Any, action: String): String = "{\"response\":" + gson.toJson(request) + "}"
}
