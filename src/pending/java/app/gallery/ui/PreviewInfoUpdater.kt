package app.gallery.ui

import com.base.ui.widget.util.time.DurationFormatter
import com.common.text.encoded.DecodedText
import app.gallery.data.model.Item
import app.gallery.preview.PreviewActivity

fun updatePreviewInfo(activity: PreviewActivity) {
    val list: List<Item> = activity.mediaList ?: return
    if (list.isEmpty()) return

    with(activity) {
        binding.index.text = DecodedText.StringBuilder(byteArrayOf(), 105, binding.index)
                .append(currentPosition + 1).append('/').append(list.size).toString()

        with(list[currentPosition]) {
            size?.let { value ->
                val s = DurationFormatter.format(value.toLong())
                val s2 = DurationFormatter.formatDetail(value.toLong())
                binding.info.text = s + s2
            }
        }
    }
}
