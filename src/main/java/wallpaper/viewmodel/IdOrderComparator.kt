/*
 * Orders ImageInfo items by imgSort as an Int, ascending; a null imgSort throws.
 */
package wallpaper.viewmodel

import app.network.api.ImageInfo

class IdOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = (o1 as ImageInfo).imgSort!!.toInt().compareTo((o2 as ImageInfo).imgSort!!.toInt());
}
