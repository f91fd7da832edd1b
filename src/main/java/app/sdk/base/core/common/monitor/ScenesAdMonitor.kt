package app.sdk.base.core.common.monitor

/** Keeps what the home header hands on to the scene it opens: the items reported under each event. */
class ScenesAdMonitor {
    val reports = LinkedHashMap<String, List<Any?>>()

    companion object {
        @JvmField
        var instance: ScenesAdMonitor? = null
    }
}
