package app.main.lib.network.client

import app.main.lib.network.client.model.ChangeAgeResponse
import app.main.lib.network.response.JsonResponse
import app.remote.client.api.session.Session
import com.google.gson.reflect.TypeToken

/** The answer type of the age change, read through [session]'s gson. */
class ChangeAgeTypeToken(session: Session) : TypeToken<JsonResponse<ChangeAgeResponse>>()
