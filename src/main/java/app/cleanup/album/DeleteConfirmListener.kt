/*
 * Confirm handler that runs a CompletelyDeleteJob for each of the dialog's items, one after
 * another on the IO dispatcher. It then switches to the main thread to notify the listener and
 * close the dialog. Because GlobalScope is used, the work is not tied to the dialog's lifecycle.
 */
package app.cleanup.album

import android.view.View
import app.gallery.job.TaskRunner
import app.gallery.job.Task
import app.gallery.job.recycled.CleanTaskArgs
import app.gallery.job.recycled.CompletelyDeleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmListener(private val dialog: RecycledCleanupDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // Delete every recycled item in the background, then notify and close on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            dialog.items.forEach {
                TaskRunner().execute(CompletelyDeleteJob(Task(CleanTaskArgs(it).target)))
            }
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                // Dismissing with state loss allowed avoids an exception if the host's state was
                // saved while the deletions ran.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
