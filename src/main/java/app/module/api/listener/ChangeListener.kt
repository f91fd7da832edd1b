/*
 * Callback that receives a single Boolean value through onChanged.
 */
package app.module.api.listener

interface ChangeListener {
    fun onChanged(value: Boolean)
}
