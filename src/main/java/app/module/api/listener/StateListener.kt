/*
 * Callback that receives a single Boolean state through onStateChanged.
 */
package app.module.api.listener

interface StateListener {
    fun onStateChanged(value: Boolean)
}
