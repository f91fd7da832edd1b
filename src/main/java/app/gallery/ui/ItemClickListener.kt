/*
 * Handles item clicks on the selection screen. A click on any position other than the adapter's
 * current selectedPosition first dispatches an event and then moves the selection to that
 * position.
 */
package app.gallery.ui

import android.view.View
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.gallery.ui.model.ItemRecord
import app.ui.base.OnItemClickListener
import app.analytics.tracking.EventDispatcher
import picker.selection.screen.SelectionActivity

class ItemClickListener(val holder: SelectionActivity) : OnItemClickListener<ItemRecord> {
    override fun onItemClick(view: View, pos: Int, data: ItemRecord) {
        // React only when a position other than the selected one is clicked
        if (SelectionActivity.getAdapter(holder).selectedPosition != pos) {
            EventDispatcher.dispatch(
                ObfuscatedStringDecoder.decode(
                    byteArrayOf(), 197
                )
            )
            // This runs only after the event is sent, so a click on the already selected item
            // changes nothing.
            SelectionActivity.selectPosition(holder, pos)
        }
    }
}
