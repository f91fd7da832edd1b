/*
 * Orders ImageInfo items by typeSort as an Int, ascending; any other type throws
 * ClassCastException.
 */
package wallpaper.viewmodel

import app.network.api.ImageInfo

class IdAscendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = (o1 as ImageInfo).typeSort!!.toInt().compareTo((o2 as ImageInfo).typeSort!!.toInt());
}
