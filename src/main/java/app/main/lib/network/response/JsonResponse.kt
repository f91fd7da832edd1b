package app.main.lib.network.response

import com.google.gson.annotations.SerializedName

/** The cloud API's envelope around an answer. */
class JsonResponse<T>(@SerializedName("response") val data: T)
