/*
 * Finishes the held GalleryActivity on every click, whichever view was clicked.
 */
package app.gallery.ui

import android.view.View
import screens.gallery.main.GalleryActivity

class CloseClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
