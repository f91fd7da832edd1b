package app.remote.api.model

import app.remote.client.api.auth.Credentials

/** The API's own credentials. */
class ApiCredentials(id: String, key: String) : Credentials(id, key)
