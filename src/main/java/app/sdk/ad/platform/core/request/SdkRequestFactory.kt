package app.sdk.ad.platform.core.request

/** Names used in the ad SDK's request log lines. */
object SdkRequestFactory {
    /** The tag that starts a request log line: this factory's name. */
    @JvmStatic
    fun sdkTag(): String = SdkRequestFactory::class.java.simpleName

    /** An error code as it is written in the log. */
    @JvmStatic
    fun errorName(code: Int): String = code.toString()
}
