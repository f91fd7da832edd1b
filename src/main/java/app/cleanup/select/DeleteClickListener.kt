/*
 * Handles a delete click on the current selection. It logs an event labelled by the view model's
 * mode, then asks tabFactory to show a dialog with two callbacks. The confirm callback deletes
 * each selected item, updates the open tile, and clears the selection. The cancel callback only
 * posts a rating event.
 */
package app.cleanup.select

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.ui.tab.TabItem
import network.request.ApiRequests
import app.cleanup.selection.SelectionManager
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import oOo00O00.oOOOo0O.o0O0O0O0
import org.greenrobot.eventbus.EventBus

class DeleteClickListener(private val model: DocumentsTabsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selected = SelectionManager.getInstance().selectedItems

        // With an empty selection the method returns before any tracking or dialog, so no event is
        // logged.
        if (selected.isEmpty()) {
            return
        }

        // Modes 2 and 4 each choose their own label, and any other mode falls back to the last
        // branch.
        val str = when (model.viewModel.mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 194)
            4 -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
            else -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
        }

        val eventParams = MiscUtils.newEventMap(byteArrayOf(), 85, str)
        eventParams.put(StringDecoder.decode(byteArrayOf(), 211), str)
        MiscUtils.trackEvent(byteArrayOf(), 52, EventDispatcher, eventParams)
        val controller = model.tabFactory

        val activity = model.requireActivity()
        // This runs only on confirm and reads mode again at that point, so the label matches the
        // mode then, not at click time.
        val removeAction: () -> Unit = {
            val type = model.viewModel.mode
            val eventName: String = StringDecoder.decode(byteArrayOf(), 143)
            val media = when (type) {
                2 ->{
                    StringDecoder.decode(byteArrayOf(), 194)
                }
                4 -> {
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                }
                else -> {
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                }
            }
            ApiRequests.postRating(eventName, media)

            val iterator = selected.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()
                // When delete returns false for an item, that item is skipped and the tile is left
                // untouched.
                if (!model.delete(item)) continue
                if (model.viewModel.tile != null && model.viewModel.tile!!.children?.contains(item) == true) {
                    // the group's children are exposed read-only, so remove through a mutable view
                    (model.viewModel.tile?.children as MutableCollection<Any?>).remove(item)
                    // The deleted item's size is subtracted from the timestamp. For example, a
                    // timestamp of 500 and a size of 120 leave 380.
                    model.viewModel.tile?.timestamp =
                        model.viewModel.tile?.timestamp!! - item.size
                    model.viewModel.tiles.value = model.viewModel.tile
                }
                // This is posted for every successfully deleted item while a tile exists, even
                // when the item was not among its children.
                model.viewModel.tile?.let { EventBus.getDefault().post(TabItem(4, it)) }
            }
            SelectionManager.getInstance().clearSelection()
        }

        // On the cancel path the callback only reports an event, so the selection stays intact.
        val reset: () -> Unit = {
            val type = model.viewModel.mode
            val eventName: String = StringDecoder.decode(byteArrayOf(), 140)
            val media = when (type) {
                2 -> {
                    StringDecoder.decode(byteArrayOf(), 194)
                }
                4 ->{
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
                }
                else ->{
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
                }
            }
            ApiRequests.postRating(eventName, media)
        }
        controller.showDialog(activity, selected, removeAction, reset, "")
    }
}
