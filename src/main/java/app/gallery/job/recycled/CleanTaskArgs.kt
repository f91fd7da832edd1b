package app.gallery.job.recycled

import app.gallery.data.model.Item

class CleanTaskArgs(item: Item) {
    var repository: Any = item
}
