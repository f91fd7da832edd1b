/*
 * Compares MediaItem2 values by size alone, through CoroutineUtils.compareValues.
 */
package app.cleanup.select

import app.model3.MediaItem2
import app.util.CoroutineUtils

class ItemComparator2<T> : Comparator<MediaItem2> {
    override fun compare(a: MediaItem2, b: MediaItem2): Int {
        return (CoroutineUtils.compareValues(a.size, b.size));
    }
}
