/*
 * Observes each call without changing it and passes the response on unread.
 */
package app.api.signed.interceptor

import app.api.signed.ApiSession
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each config-server call (URL and HTTP code) to the session's log. */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Logged after proceed, so the line appears only once a response arrives; a thrown network
        // error skips it.
        ApiSession.logger().d("${request.url} -> ${response.code}")
        return response
    }
}
