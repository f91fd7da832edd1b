/*
 * Callback that receives an enabled or disabled flag value.
 */
package app.console.report

interface FlagListener {
    fun onFlagChanged(enabled: Boolean)
}
