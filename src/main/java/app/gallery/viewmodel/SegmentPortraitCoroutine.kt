/*
 * Sends a portrait segmentation request for a file path through the shared session, parses the
 * JSON reply and posts the result to segmentedImage. SegmentPortraitCoroutine wraps that call as a
 * suspend block taking a coroutine scope. A reply that fails to parse becomes a
 * TencentCloudSDKException.
 */
package app.gallery.viewmodel

import app.strings.StringDecoder as StringAppender
import app.remote.api.SessionHandler
import app.photo.editor.cloudapi.client.models.SegmentPortraitRequest
import app.photo.editor.cloudapi.client.models.SegmentPortraitResponse
import app.photo.editor.cloudapi.common.ResponseWrapper
import app.strings.StringDecoder as ByteDecoder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope

/** The cut-out of [portraitPath] as a coroutine block, as the editor launches it. */
class SegmentPortraitCoroutine(private val viewModel: ChangeBgEditViewModel, private val portraitPath: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.segmentPortraitPic(portraitPath)
}

suspend fun ChangeBgEditViewModel.segmentPortraitPic(portraitPath: String) {
    val client = SessionHandler.instance
    // The session is read with !! below and only JsonSyntaxException is caught, so a null session
    // after connect() escapes as a NullPointerException.
    client.connect()
    val request = SegmentPortraitRequest()
    request.path = portraitPath
    // Declared outside the try so the catch block can pass the body that failed to parse.
    var bodyJson = ""
    try {
        // The anonymous TypeToken subclass keeps the generic arguments that erasure would drop
        // from a plain class literal.
        val type: Type = object : TypeToken<ResponseWrapper<SegmentPortraitResponse>>() {}.type
        bodyJson =
            client.session!!.sendRequest(
                request,
                ByteDecoder.decode(byteArrayOf(), 89)
            )
        val response = client.session!!.gson
            .fromJson<ResponseWrapper<SegmentPortraitResponse>>(bodyJson, type)
        // postValue lets this run off the main thread.
        segmentedImage.postValue(response.response.getReturn())
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 30, builder, bodyJson)
        throw TencentCloudSDKException(builder.append(ByteDecoder.decode(byteArrayOf(), 69)).append(e.message).toString())
    }
}
