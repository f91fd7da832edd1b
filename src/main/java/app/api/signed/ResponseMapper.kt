/*
 * Maps a config API response to its ConfigSnapshot inside an RxJava chain. On code 200 it launches
 * ConfigManager.onResponse in a coroutine, stores that Job in resultRef and returns the data. Any
 * other code throws ApiResponseException carrying the code and message.
 */
package app.api.signed

import app.network.api.ApiResponse
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder as StringCipher

class ResponseMapper<T, R>(private val resultRef: Ref.ObjectRef<Any?>) :
    io.reactivex.rxjava3.functions.Function<ApiResponse<ConfigSnapshot>, ConfigSnapshot> {
    override fun apply(body: ApiResponse<ConfigSnapshot>): ConfigSnapshot {
        if (body.code == 200) {
            resultRef.element = GlobalScope.launch {
                ConfigManager.onResponse(body)
            }
            // On code 200 the data must be present, because a null data field throws a
            // NullPointerException here.
            return body.data!!
        }
        // 就地异或解码消息前缀
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (60 xor bs[0].toInt()).toByte()
        // A null message is stored as an empty string in the exception's message field.
        throw ApiResponseException(
            StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ').append(body.code).append(StringCipher.decode(byteArrayOf(), 201))
                    .append(body.message).toString(), body.code, body.message ?: ""
        )
    }
}
