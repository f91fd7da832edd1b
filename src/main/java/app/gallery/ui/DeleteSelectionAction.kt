/*
 * Cleanup-dialog listener: on confirm it passes the given items with true to the selection
 * repository's updateSelection, then posts ToggleState(true) on the default EventBus so
 * subscribers can react.
 */
package app.gallery.ui

import app.cleanup.album.RecycledCleanupDialog
import app.gallery.data.model.Item
import app.gallery.job.SelectionRepository
import app.gallery.ui.state.ToggleState
import org.greenrobot.eventbus.EventBus

class DeleteSelectionAction(private val files: List<Item>) : RecycledCleanupDialog.ConfirmListener {

    override fun delete() {
        SelectionRepository.getInstance().updateSelection(files, true)
        EventBus.getDefault().post(
            ToggleState(true)
        )
    }

    /**
     * Declining the dialog leaves the selection and event bus untouched.
     */
    override fun cancel() {
    }
}
