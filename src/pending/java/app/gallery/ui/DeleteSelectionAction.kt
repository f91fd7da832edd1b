package app.gallery.ui

import app.cleanup.album.RecycledCleanupDialog
import app.gallery.job.SelectionRepository
import app.gallery.ui.state.ToggleState
import org.greenrobot.eventbus.EventBus

class DeleteSelectionAction(private val files: List<Any?>) : RecycledCleanupDialog.ConfirmListener {

    override fun delete() {
        SelectionRepository.getInstance().updateSelection(files, true)
        EventBus.getDefault().post(
            ToggleState(true)
        )
    }

    override fun cancel() {
    }
}
