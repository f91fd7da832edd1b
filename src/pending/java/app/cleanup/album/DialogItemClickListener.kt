package app.cleanup.album

import android.view.View
import app.model.transfer.Header
import app.ui.base.BaseRecyclerAdapter
import app.gallery.util.analytics.EventReporter
import app.strings.StringDecoder

class DialogItemClickListener(val owner: AlbumCleanupOwner) :
    BaseRecyclerAdapter.OnItemClickListener<Header> {
    override fun onItemClick(view: View, position: Int, item: Header) {
        val builder = StringBuilder()
        val key = StringDecoder.decodeAndAppend(byteArrayOf(), 116, builder, item.title)
        EventReporter.report(key)

        owner.fragment.dismiss()

        if (item.tag.isNotEmpty()) {
            owner.fragment.dataSource?.onItemClick(view, position, item)
        }
    }
}
