/*
 * Compares two items by duration through CoroutineUtils.compareValues; any argument that is not a
 * MediaItem2 throws on the cast.
 */
package app.cleanup.select

import java.util.Comparator
import app.model3.MediaItem2
import app.core.util.ext.lang.compare.CoroutineUtils

class EntryComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int =
        CoroutineUtils.compareValues((o1 as MediaItem2).duration, (o2 as MediaItem2).duration)
}
