/*
 * One process-wide holder of keyed values that screens read with lookup().
 */
package com.session.core.store.shared.holder

/** Values one screen leaves for the next within the session (the scan result a media-clean page shows). */
class SessionHolder {
    /**
     * A plain HashMap, so lookup returns null both for a missing key and for a stored null.
     */
    val values = HashMap<String, Any?>()

    fun lookup(key: String): Any? = values[key]

    companion object {
        private val instance = SessionHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
