/*
 * Sends one gender-swap request for a single image id and target sex, then posts the parsed result
 * to the view model's resultData. Invoking it connects the shared session, wraps the id in a
 * one-element item array, sets a fixed mode, sends the request over the connection and reads the
 * JSON reply as a typed response.
 */
package app.camera.result.vm

import app.remote.api.SessionHandler
import app.remote.api.cloud.SwapGenderResponseType
import app.remote.api.cloud.model.SwapGenderItem
import app.remote.api.cloud.model.SwapGenderRequest
import app.remote.api.cloud.model.SwapGenderResponse
import app.remote.api.response.JsonResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.lang.reflect.Type

class SwapGenderLambda (
    private val viewModel: FenriZaResultViewModel,
    private val id: Long,
    private val sex: String,
) {
    suspend operator fun invoke() {
        val client = SessionHandler.get()
        client.connect()
        val req = SwapGenderRequest()
        val reqImage = SwapGenderItem()
        reqImage.setId(id)
        req.setSex(sex)
        req.setMode(ObfuscatedStringDecoder.decode(byteArrayOf(),63))
        req.setItems(arrayOf(reqImage))
        val connection = client.connection
        // Declared before the try so that a reply which is not valid JSON can be included in the
        // thrown error message.
        var resp = ""

        val model: JsonResponse<SwapGenderResponse>
        try {
            val type: Type = SwapGenderResponseType(connection).type
            resp = connection.internalRequest(req, ObfuscatedStringDecoder.decode(byteArrayOf(),165))
            model = connection.gson.fromJson(resp, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            MiscUtils.appendDecoded(byteArrayOf(), 164, builder, resp)
            throw TencentCloudSDKException(builder.append(ObfuscatedStringDecoder.decode(byteArrayOf(),104)).append(e.message).toString())
        }

        val data: SwapGenderResponse = model.response
        viewModel.resultData.post(data.getResult())
    }
}
