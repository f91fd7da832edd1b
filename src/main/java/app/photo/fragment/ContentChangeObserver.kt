/*
 * Passes each content change notification to the callback, delivered through the given handler.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
