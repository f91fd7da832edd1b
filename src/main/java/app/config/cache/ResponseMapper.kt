/*
 * Turns an API response into its ActionReport when the code is 200; otherwise throws
 * ApiResponseException carrying the code and the message, or an empty string when the message is
 * null.
 */
package app.config.cache

import app.api.signed.ActionReport
import app.api.signed.ApiResponse
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

internal object ResponseMapper : Function<ApiResponse<ActionReport>, ActionReport> {
  override fun apply(response: ApiResponse<ActionReport>): ActionReport {
    return if (response.code == 200) {
      // With code 200 and null data, the !! throws NullPointerException, which also reaches
      // onError.
      response.data!!
    } else {
      // XOR-chained bytes, undone from the last byte to the first
      val bytes = byteArrayOf()
      for (i in 23 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      bytes[0] = (60 xor bytes[0].toInt()).toByte()
      throw ApiResponseException(
          "${String(bytes, Charsets.UTF_8)} ${response.code}${oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 173)}${response.message}",
          response.code,
          response.message ?: ""
      )
    }
  }
}
