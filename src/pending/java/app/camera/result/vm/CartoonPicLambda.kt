/*
 * Runs one cartoon-picture request for an image URL and posts its result to the given view model's
 * resultData. Invoking it connects the shared session, builds a request from the URL and a fixed
 * mode, sends the request through the connection, and parses the JSON reply into a typed response.
 */
package app.camera.result.vm

import app.remote.api.SessionHandler
import app.remote.api.cloud.CartoonPicResponseType
import app.remote.api.cloud.model.CartoonPicRequest
import app.remote.api.cloud.model.CartoonPicResponse
import app.remote.api.response.JsonResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.lang.reflect.Type
import app.strings.StringDecoder as TextDecoder

class CartoonPicLambda(
    private val viewModel: FenriZaResultViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        val client = SessionHandler.get()
        client.connect()
        val req = CartoonPicRequest()
        req.setUrl(url)
        req.setMode(ObfuscatedStringDecoder.decode(byteArrayOf(),205))
        val connection = client.connection
        // Declared before the try so that a reply which is not valid JSON can be quoted in the
        // error that gets thrown.
        var resp = ""

        val model: JsonResponse<CartoonPicResponse>
        try {
            val type: Type = CartoonPicResponseType(connection).type
            resp = connection.internalRequest(req, TextDecoder.decode(byteArrayOf(), 34))
            model = connection.gson.fromJson(resp, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            MiscUtils.appendDecodedString(byteArrayOf(), 228, builder, resp)
            throw TencentCloudSDKException(builder.append(TextDecoder.decode(byteArrayOf(),199)).append(e.message).toString())
        }

        val data: CartoonPicResponse = model.response
        viewModel.resultData.post(data.getResult())
    }
}
