/*
 * Implements EventReporter by writing each report to one named logger with a decoded prefix. The
 * map variant adds a decoded separator after the message, followed by the params map's text form
 * and a closing bracket.
 */
package app.console.report

import app.log.filter.LoggerFactory
import app.module.EventReporter
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class ReportLogger : EventReporter {
    /**
     * The logger is looked up again on every call rather than kept in a field.
     */
    fun getLogger(): LoggerFactory.Logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 58))

    override fun report(message: String) {
        getLogger().log(ObfuscatedStringDecoder.xorDecode(byteArrayOf(), 100) + message)
    }

    override fun report(message: String, params: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        // MiscUtils writes the decoded prefix and the message into builder before the rest is
        // appended.
        MiscUtils.appendDecodedString(byteArrayOf(), 122, builder, message)
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 2)).append(params).append(']').toString())
    }
}
