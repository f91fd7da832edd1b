/*
 * Takes the record at the selected index from the host's records and opens it through
 * GalleryActivity.openRecord.
 */
package app.gallery.ui

import screens.gallery.main.GalleryActivity

class IndexSelectLambda(private val host: GalleryActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val record = host.records[index]
        GalleryActivity.openRecord(host, record)
    }
}
