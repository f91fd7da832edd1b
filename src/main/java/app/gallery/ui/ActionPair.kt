/*
 * Adapts two callbacks to ConfirmListener: delete() runs deleteAction and cancel() runs
 * refreshAction.
 */
package app.gallery.ui

import app.cleanup.album.RecycledCleanupDialog.ConfirmListener

class ActionPair(
    val deleteAction: () -> Unit,
    val refreshAction: () -> Unit,
) : ConfirmListener {

    override fun delete() {
        deleteAction()
    }

    override fun cancel() {
        refreshAction()
    }
}
