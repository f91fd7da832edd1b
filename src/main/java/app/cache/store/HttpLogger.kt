/*
 * Sends OkHttp logging-interceptor messages to the Android debug log, but only when debug logging
 * is enabled for the checked tag.
 */
package app.cache.store

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 51), Log.DEBUG)) {
            Log.d(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 234), message)
        }
    }
}
