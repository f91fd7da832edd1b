/*
 * Only a contract; implementations decide what each method does, including what hostType's number
 * means.
 */
package core.host.api

/** A window that hosts dialog content. */
interface DialogHost {
    fun close()
    fun hostType(): Int
    fun isInteractive(): Boolean
    fun setInteractive(arg3: Boolean)
    fun onContentReady()
    fun dispatchHostEvent()
}
