/*
 * Reports an event key built from the tapped Header's value, dismisses the owning fragment, then
 * forwards tagged items to the owner's data source.
 */
package app.cleanup.album

import android.view.View
import app.model.transfer.Header
import app.ui.base.BaseRecyclerAdapter
import app.stats.event.report.EventReporter
import app.strings.StringDecoder

class DialogItemClickListener(val owner: AlbumCleanupFragment) :
    BaseRecyclerAdapter.OnItemClickListener<Header> {
    override fun onItemClick(view: View, position: Int, item: Header) {
        val builder = StringBuilder()
        val key = StringDecoder.decodeAndAppend(byteArrayOf(), 116, builder, item.value)
        EventReporter.report(key)

        owner.dismiss()

        // Untagged items stop after reporting and dismissing, and a null data source also skips
        // forwarding.
        if (item.tag.isNotEmpty()) {
            owner.dataSource?.onItemClick(view, position, item)
        }
    }
}
