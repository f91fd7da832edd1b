package app.remote.client.api.session

import app.remote.client.api.auth.Credentials

/** A signed-in session of [credentials] under [name]. */
class Session(val credentials: Credentials, val name: String)
