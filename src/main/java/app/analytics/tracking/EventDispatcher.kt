/*
 * Every public method here funnels into dispatchEvent, which writes one log line per event; the
 * other names all forward to it unchanged, except reportEventWithLabel, which passes its label as
 * the single parameter "label".
 */
package app.analytics.tracking

import app.log.filter.LoggerFactory

/**
 * The app's analytics event sink. No analytics service is linked in, so each event, with its
 * parameters, is written to the app log under the tag "event".
 */
object EventDispatcher {
    private val logger = LoggerFactory.getLogger("event")

    /** The instance under the name Java code reads it by, for Kotlin callers written the same way. */
    val INSTANCE: EventDispatcher get() = this

    /**
     * JvmStatic with JvmOverloads gives Java callers static dispatchEvent(name) and
     * dispatchEvent(name, params) without going through INSTANCE.
     */
    @JvmStatic @JvmOverloads
    fun dispatchEvent(name: String, params: Map<String, Any?>? = null) {
        // A null map is treated like an empty one.
        val values = params ?: emptyMap()
        // Without parameters only the name is logged; otherwise the map's toString is appended,
        // for example "scan_done {count=3}".
        logger.info(if (values.isEmpty()) name else "$name $values")
    }

    @JvmStatic @JvmOverloads fun trackEvent(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun track(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun dispatch(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun sendEvent(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun record(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun logEvent(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun onEvent(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun emit(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun postEvent(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    @JvmStatic @JvmOverloads fun trackCustomEvent(name: String, params: Map<String, Any?>? = null) = dispatchEvent(name, params)
    /**
     * Unlike the forms above, register has no overload without params, so callers must pass a map
     * or null.
     */
    @JvmStatic fun register(name: String, params: Map<String, Any?>?) = dispatchEvent(name, params)
    @JvmStatic fun log(name: String) = dispatchEvent(name)
    @JvmStatic fun trackWithCustomKey(name: String) = dispatchEvent(name)
    @JvmStatic fun report(name: String) = dispatchEvent(name)
    @JvmStatic fun reportEvent(name: String) = dispatchEvent(name)
    /**
     * The label becomes the only parameter, so reportEventWithLabel("a", "b") logs "a {label=b}".
     */
    @JvmStatic fun reportEventWithLabel(name: String, label: String) = dispatchEvent(name, mapOf("label" to label))
    @JvmStatic fun start(name: String) = dispatchEvent(name)
    @JvmStatic fun itemClickStart(name: String) = dispatchEvent(name)
    @JvmStatic fun onFileEntry(name: String) = dispatchEvent(name)
}
