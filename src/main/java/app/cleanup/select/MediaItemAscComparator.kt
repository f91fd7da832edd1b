/*
 * Orders media items by duration, shortest first.
 */
package app.cleanup.select

import app.model3.MediaItem2

class MediaItemAscComparator<T>() : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o1.duration, o2.duration)
    }
}
