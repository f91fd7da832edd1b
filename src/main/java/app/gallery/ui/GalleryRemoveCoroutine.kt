/*
 * Removes one record from the gallery activity and rebuilds its screen: the record leaves
 * allRecords, both adapters reload from that list and redraw, an analytics event is sent, and the
 * record joins selectedRecords. The empty view then shows either a fixed text or a prefix followed
 * by the coloured total size of the selected records, and finally the activity is told the removal
 * is done.
 */
package app.gallery.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.analytics.tracking.EventDispatcher
import app.ui.highlight.SizeFormatter
import app.model.transfer.Record
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screens.gallery.main.GalleryActivity

class GalleryRemoveCoroutine(private val activity: GalleryActivity, private val record: Record) {

    suspend fun run() {
        // Every step touches views or adapters, so the whole body runs on the main thread whatever
        // dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            activity.allRecords.remove(record)
            activity.refreshHeader()

            activity.getRecordAdapter().apply {
                setItems(activity.allRecords)
            }
            activity.getGalleryAdapter().apply {
                setItems(activity.allRecords)
                notifyDataSetChanged()
            }
            activity.getRecordAdapter().notifyDataSetChanged()

            run {
                val eventName = StringDecoder.decode(ByteArray(0), 162)
                EventDispatcher.track(eventName)
            }

            // Added right after leaving allRecords, so the size total below includes this record.
            activity.selectedRecords.add(record)

            if (activity.selectedRecords == null || activity.selectedRecords!!.isEmpty()) {
                activity.binding.emptyView.setText(StringDecoder.decode(ByteArray(0), 217))
            } else {
                // Sizes are summed over all selected records, e.g. records of 3 and 5 give 8, then
                // split into a formatted value and unit.
                val totalSize = activity.selectedRecords!!.sumOf { it.size }
                val formattedSize = SizeFormatter.formatSizeValue(totalSize)
                val formattedSize2 = SizeFormatter.formatSizeUnit(totalSize)
                val spannable = SpannableStringBuilder()
                spannable.append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(ByteArray(0), 102))
                // SPAN_EXCLUSIVE_INCLUSIVE also colours any text later appended at the end of the
                // builder.
                spannable.append(
                    "${
                        MiscUtils.concatTwo(
                            formattedSize,
                            formattedSize2
                        )
                    }", ForegroundColorSpan(Color.parseColor(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(ByteArray(0), 224))), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                activity.binding.emptyView.apply {
                    setText(spannable)
                }
            }
            // Called last, once lists, adapters and the empty view already show the new state.
            activity.onRemoveFinished()
        }
    }
}
