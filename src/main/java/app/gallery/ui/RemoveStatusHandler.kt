/*
 * Reacts to a removal status reported for one record on the gallery screen.
 */
package app.gallery.ui

import app.model.transfer.Record
import app.storage.ScopeLauncher
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import screens.gallery.main.GalleryActivity

class RemoveStatusHandler(
    val host: GalleryActivity,
    val item: Record
) : (RemoveStatus) -> Unit {
    override fun invoke(status: RemoveStatus) {
        // Dispatches on the position of the status within its enum
        when (status.ordinal) {
            0 -> {
                // If the record is no longer in host.records, nothing is launched.
                if (host.records.contains(item)) {
                    // The removal runs in a coroutine rather than on the calling thread.
                    ScopeLauncher.launch { GalleryRemoveCoroutine(host, item).run() }
                }
            }
            1 -> {
                // This installs a refresh callback that wraps this handler, so a later refresh can
                // reach host and item. Any other ordinal does nothing.
                host.onRefresh = RefreshLambda(this)
            }
        }
    }
}
