/*
 * Wraps an Item in a reassignable slot typed as Any.
 */
package app.gallery.job.recycled

import app.gallery.data.model.Item

class ItemHolder(item: Item) {
    var value: Any = item
}
