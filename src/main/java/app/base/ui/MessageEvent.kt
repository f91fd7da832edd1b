/*
 * Carries exception text, possibly null, which Collector shows only when it is non-null.
 */
package app.base.ui

class MessageEvent(private val message: String?) : UiEvent() {

    fun getMessage(): String? = message
}
