package app.gallery.job.recycled

import app.gallery.data.model.Item

class CleanTaskArgs(item: Item) {
    var repository: Any = item

    /** The item the job works on, as the bin dialog reads it. */
    val target: Any get() = repository
}
