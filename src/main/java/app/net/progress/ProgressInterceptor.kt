/*
 * Wraps every response body from the OkHttp chain in a ProgressResponseBody, so the listener gets
 * read progress as that body is consumed.
 */
package app.net.progress

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 创建拦截器
 */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.proceed(chain.request()).let { response ->
            response.newBuilder()
                .body(ProgressResponseBody(response.body!!, listener))
                .build()
        }

    }
}
