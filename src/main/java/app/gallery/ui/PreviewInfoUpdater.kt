/*
 * Refreshes the preview screen's position label and info text from the activity's media list and
 * its current position.
 */
package app.gallery.ui

import app.ui.highlight.SizeFormatter.DurationFormatter
import app.strings.StringDecoder
import app.gallery.data.model.Item
import app.gallery.preview.PreviewActivity

fun updatePreviewInfo(activity: PreviewActivity) {
    // A null or empty list returns before anything is read, so no index is used.
    val list: List<Item> = activity.mediaList ?: return
    if (list.isEmpty()) return

    with(activity) {
        // The label is a decoded prefix followed by a one-based position: for example,
        // currentPosition 2 in a list of 5 gives the prefix plus "3/5".
        binding.index.text = StringBuilder(StringDecoder.decode(byteArrayOf(), 105))
                .append(currentPosition + 1).append('/').append(list.size).toString()

        with(list[currentPosition]) {
            // When the current item has no size, the info text is left as it was.
            size?.let { value ->
                val s = DurationFormatter.formatSize(value.toLong())
                val s2 = DurationFormatter.formatCount(value.toLong())
                // The two formatted values are joined with no separator.
                binding.info.text = s + s2
            }
        }
    }
}
