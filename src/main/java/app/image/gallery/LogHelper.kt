package app.image.gallery

import app.log.filter.LoggerFactory
import app.strings.StringDecoder as StringCodec

object LogHelper {
    @JvmField
    val TAG: String = StringCodec.decode(byteArrayOf(), 42)

    @JvmStatic
    @get:JvmName("logger")
    val logger: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(TAG)

    /** The same logger, in the call form most callers use. */
    @JvmStatic
    fun getLogger(): LoggerFactory.Logger = logger

    @JvmStatic
    fun getInstance(): LoggerFactory.Logger = logger
}
