/*
 * Bundles a removal target, an Android context and an optional callback that takes a removal
 * status.
 */
package app.gallery.job.recycled

import android.content.Context
import app.gallery.removal.RemovalTarget
import com.vellafen.gallery.bean.GalleryConstants

class RemoveCallbackTask(source: RemovalTarget, val context: Context, var onRemoved: ((GalleryConstants.RemoveStatus) -> Unit)?) {

    var source: Any = source
}
