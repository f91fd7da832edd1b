/*
 * Callback that asks the handler's host to refresh the handler's item.
 */
package app.gallery.ui

class RefreshLambda(private val host: RemoveStatusHandler) : () -> Unit {

    override fun invoke() {
        host.host.refreshItem(host.item)
    }
}
