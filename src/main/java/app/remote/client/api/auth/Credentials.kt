package app.remote.client.api.auth

/** The id and key a remote session signs in with. */
open class Credentials(val id: String, val key: String)
