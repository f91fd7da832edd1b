/*
 * Sorts media items by size from largest to smallest by swapping the compareValues operands.
 */
package app.cleanup.select

import app.model3.MediaItem2

internal class DescendingIndexComparator<T>: Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2) = compareValues(
        o2.size,
        o1.size
    )
}
