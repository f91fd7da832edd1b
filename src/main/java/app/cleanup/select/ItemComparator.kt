/*
 * Compares two MediaItem2 values only by their size fields and returns whatever compareInts gives
 * for them.
 */
package app.cleanup.select

import app.model3.MediaItem2
import app.common.lang.util.sort.compare.compareInts
import java.util.Comparator

class ItemComparator<T> : Comparator<MediaItem2> {
   override fun compare(first: MediaItem2, second: MediaItem2): Int {
      return compareInts(first.size, second.size)
   }
}
