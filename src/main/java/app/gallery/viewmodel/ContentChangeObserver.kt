/*
 * Wraps a function so that every content change notification goes straight to it, with the
 * selfChange flag.
 */
package app.gallery.viewmodel

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(
    private val callback: (selfChange: Boolean) -> Unit, handler: Handler?
): ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
