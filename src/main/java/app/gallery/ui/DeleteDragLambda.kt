/*
 * Puts the gallery into DELETE drag mode when invoked, writing the field only if it holds another
 * mode.
 */
package app.gallery.ui

import screens.gallery.main.GalleryActivity

class DeleteDragLambda(@JvmField val host: GalleryActivity) : Function0<Unit> {
    override fun invoke() {
        if (host.dragMode != GalleryActivity.GalleryDrag.DELETE) {
            host.dragMode = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
