/*
 * Passes each message from OkHttp's logging interceptor to the info log of DefaultTag.
 */
package app.network

import app.storage.DefaultTag
import app.strings.StringDecoder as ByteStringDecoder
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs HTTP messages.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // The tag is decoded again on every call rather than stored.
        DefaultTag.info(ByteStringDecoder.decode(byteArrayOf(), 0xcc), message)
    }
}
