/*
 * Orders image items in ascending order of their imgSort text parsed as an integer.
 */
package app.camera.result.vm

import app.network.api.ImageItem

class ItemIndexComparator : Comparator<ImageItem> {
    override fun compare(o1: ImageItem, o2: ImageItem): Int {
        return Integer.parseInt(o1.imgSort).compareTo(Integer.parseInt(o2.imgSort))
    }
}
