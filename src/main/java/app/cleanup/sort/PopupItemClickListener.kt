/*
 * Handles a tap on a sort row: it stores the row's label as the popup's current key, marks only
 * rows with that label active, runs the row's callback, then redraws the list and closes the
 * popup.
 */
package app.cleanup.sort

import android.view.View
import app.ui.base.OnItemClickListener
import app.net.models.ResultWrapper

class PopupItemClickListener(val popup: TabListPopup) : OnItemClickListener<ResultWrapper> {

    override fun onItemClick(view: View, position: Int, model: ResultWrapper) {
        val item = model as ResultWrapper

        popup.currentSortKey = item.label
        (popup.adapter.items as List<ResultWrapper>).forEach {
            it.active = popup.currentSortKey == it.label
        }
        item.callback.invoke()
        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }
}
