/*
 * Logs any error from the config fetch under a fixed tag.
 */
package app.config.cache

import app.strings.StringDecoder
import app.log.filter.LoggerFactory

internal object ErrorLogger : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    LoggerFactory.log(StringDecoder.decode(byteArrayOf(), 204), e.printStackTrace().toString())
  }
}
