/*
 * Declares only onHostStop, which takes nothing and returns nothing.
 */
package core.biz.common.dialog.content.host

/** Content of a dialog host that wants to know when the host stops. */
interface HostAwareContent {
    fun onHostStop()
}
