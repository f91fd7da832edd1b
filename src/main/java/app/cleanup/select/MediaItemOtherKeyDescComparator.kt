/*
 * Orders media items by size, largest first, by swapping the compared arguments.
 */
package app.cleanup.select

import app.model3.MediaItem2

class MediaItemOtherKeyDescComparator<T>() : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o2.size, o1.size)
    }
}
