/*
 * Orders media items by duration, longest first, by swapping the compared arguments.
 */
package app.cleanup.select

import app.model3.MediaItem2

class MediaItemDescComparator<T>() : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o2.duration, o1.duration)
    }
}
