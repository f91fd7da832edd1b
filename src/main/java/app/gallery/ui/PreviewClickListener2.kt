/*
 * Deletes the item currently shown in the preview when clicked. A GlobalScope coroutine, which
 * runs on the default dispatcher, submits a DeleteItemTask for that item. It then switches to the
 * main thread to toggle the item in SelectionRepository, post ToggleState(true) on the default
 * EventBus and show a cleanup dialog whose two callbacks are FlagLambda instances that do nothing.
 */
package app.gallery.ui

import android.view.View
import app.gallery.job.TaskRunner
import app.gallery.job.Holder
import app.gallery.job.recycled.DeleteItemTask
import app.gallery.job.recycled.ItemHolder
import app.gallery.job.SelectionRepository
import app.gallery.ui.state.ToggleState
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO
import app.gallery.preview.PreviewActivity

class PreviewClickListener2(
    val model: PreviewActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Submit the delete task in the background, then update the selection on the main thread
        GlobalScope.launch {

            val task = DeleteItemTask(Holder(ItemHolder(model.mediaList[model.currentPosition]).value))

            TaskRunner().submit(task)

            withContext(Dispatchers.Main) {

                // currentPosition is read again here, after the switch to Main, so this is the
                // item current at that moment.
                val item = model.mediaList[model.currentPosition]
                SelectionRepository.getInstance().toggle(item)

                EventBus.getDefault().post(ToggleState(true))

                model.showCleanupDialog(
                    oOOoOOOO(
                        byteArrayOf(),
                        106
                    ),
                    FlagLambda.FALSE_ACTION,
                    FlagLambda.TRUE_ACTION
                )
            }
        }
    }
}
