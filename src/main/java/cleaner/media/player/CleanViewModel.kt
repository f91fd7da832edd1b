/*
 * A Runnable that, when run, sets the item's span from start to end, widened to Long.
 */
package cleaner.media.player

import androidx.media2.common.MediaItem

/** The command that sets the span of a media item, queued on its player. */
class CleanViewModel(val player: FileEntry, val item: MediaItem, val start: Int, val end: Int) : Runnable {
    override fun run() {
        // Widening Int to Long keeps both values exactly.
        item.setSpan(start.toLong(), end.toLong())
    }
}
