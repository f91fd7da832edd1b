package o0Oo0O0O.o0O0O0O0.o0O0O0O0

import common.util.json.JsonUtils

/** The Gson parse helper under the obfuscated name a caller uses: the object of [type] in [json], or null. */
object o0O0O0O0 {
    fun <T> oOooo0o(json: String?, type: Class<T>): T? = JsonUtils.fromJson(json, type)
}
