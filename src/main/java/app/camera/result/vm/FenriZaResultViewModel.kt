/*
 * Requests an age-changed version of an image and publishes the returned result string to
 * ageResult. changeAgePic builds a request whose single param carries the year as its id, along
 * with the image path. On the IO dispatcher it connects the shared session, sends the request over
 * the session's connection and parses the JSON reply with that connection's Gson into a typed
 * response. A body that Gson cannot parse is rethrown as an SDK exception.
 */
package app.camera.result.vm

import app.base.ui.BaseViewModel
import app.remote.api.SessionHandler
import app.main.lib.network.client.ChangeAgeTypeToken
import app.main.lib.network.client.model.ChangeAgeParam
import app.main.lib.network.client.model.ChangeAgeRequest
import app.main.lib.network.client.model.ChangeAgeResponse
import app.main.lib.network.response.JsonResponse
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.Dispatchers
import oOo00O00.o0O00o00.AnyThreadLiveData
import oOo00O00.oOOOo0O.o0O0O0O0
import java.lang.reflect.Type

class FenriZaResultViewModel: BaseViewModel() {

    val ageResult = AnyThreadLiveData<String>()

    fun changeAgePic(year: Long, imagePath: String) {
        launch(Dispatchers.IO) {
            // connect() runs before session is read below, which throws if it is still null.
            val session = SessionHandler.instance.apply {
                connect()
            }
            val changeAge = ChangeAgeRequest().apply {
                // 设置请求参数
                params = arrayOf(ChangeAgeParam().apply {
                    id = year
                })
                this.imagePath = imagePath
                this.sign = StringDecoder.decode(byteArrayOf(), 222)
            }
            val connection = session.session!!
            // json is declared outside the try so the catch block can put the raw reply body into
            // the exception message.
            var json = ""
            val response: JsonResponse<ChangeAgeResponse> = try {
                // The type token supplies the full generic JsonResponse<ChangeAgeResponse> type,
                // which a plain class literal would lose, so Gson can build the nested data
                // object.
                val type: Type = ChangeAgeTypeToken(connection).type
                json = connection.sendRequest(changeAge, StringDecoder.decode(byteArrayOf(), 135))
                connection.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                // malformed response body is reported as an SDK error
                val builder = StringBuilder()
                MiscUtils.appendDecoded(byteArrayOf(), 161, builder, json)
                // The message is the text built from json, followed by a further decoded part and
                // the parser's own error message.
                throw TencentCloudSDKException(
                    builder.append(o0O0O0O0.oOOoOOOO(byteArrayOf(), 240)).append(e.message).toString()
                )
            }
            // Only data.result reaches observers, and any other fields of the response are
            // dropped.
            val data: ChangeAgeResponse = response.data
            ageResult.update(data.result)
        }
    }
}
