/*
 * Handles a throwable by saving the failure time in config prefs, dispatching an analytics event
 * whose parameters depend on the exception type, and logging the error with a message. The event
 * name and log message are rebuilt from byte arrays on each call.
 */
package app.api.signed

import android.net.ParseException
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as StringCipher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import events.params.EventParams
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.experimental.xor
import org.json.JSONException
import retrofit2.HttpException
import app.strings.StringDecoder as XorStrings

/**
 * Being a (Throwable) -> Unit, it can be passed directly as an error callback, as
 * fetchConfigCoroutine does.
 */
object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The fail time is stored first, before the event and log message are built.
        ConfigManager.configPrefs.setLastFailTime(System.currentTimeMillis())
        // Bytes are XOR-chained: undo the chain from the end, then apply the key to the first byte
        val eventNameBytes = byteArrayOf()
        // Walking down from the end matters: byte i is combined with byte i-1 while that neighbour
        // is still in its chained form.
        for (i in 5 downTo 1) {
            eventNameBytes[i] = (eventNameBytes[i] xor eventNameBytes[i - 1])
        }
        eventNameBytes[0] = (81.toByte() xor eventNameBytes[0])
        val eventName = String(eventNameBytes, Charsets.UTF_8)
        // The first matching branch wins; HTTP errors report their status code as text,
        // ApiResponseException appends its respCode, and any other throwable gets the else pair.
        val paramMap = when (e) {
            is HttpException -> EventParams.of(
                StringCipher.decode(byteArrayOf(), 232) to e.code().toString()
            )
            is JsonParseException -> EventParams.of(
                XorStrings.decode(byteArrayOf(), 162) to StringCipher.decode(byteArrayOf(), 63)
            )
            is JSONException -> EventParams.of(
                XorStrings.decode(byteArrayOf(), 155) to StringCipher.decode(byteArrayOf(), 137)
            )
            is ParseException -> EventParams.of(
                XorStrings.decode(byteArrayOf(), 111) to StringCipher.decode(byteArrayOf(), 94)
            )
            is ConnectException -> EventParams.of(
                StringCipher.decode(byteArrayOf(), 189) to XorStrings.decode(byteArrayOf(), 158)
            )
            is UnknownHostException -> EventParams.of(
                StringCipher.decode(byteArrayOf(), 73) to StringCipher.decode(byteArrayOf(), 228)
            )
            is ApiResponseException -> EventParams.of(
                StringCipher.decode(byteArrayOf(), 170) to XorStrings.decode(byteArrayOf(), 107) + e.respCode
            )
            else -> EventParams.of(
                XorStrings.decode(byteArrayOf(), 216) to XorStrings.decode(byteArrayOf(), 56)
            )
        }
        EventDispatcher.dispatchEvent(eventName, paramMap)
        val logger = ConfigManager.logger
        val messageBytes = byteArrayOf()
        // Same chained scheme as the event name, over twelve bytes, with a different key on the
        // first byte.
        for (i in 11 downTo 1) {
            messageBytes[i] = (messageBytes[i] xor messageBytes[i - 1])
        }
        messageBytes[0] = (226.toByte() xor messageBytes[0])
        logger.error(e, String(messageBytes, Charsets.UTF_8))
    }
}
