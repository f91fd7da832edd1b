/*
 * Advances AlbumGuideDialog's step on a selection click and reports the new value to Collector,
 * without navigating or dismissing.
 */
package app.cleanup.album

import android.view.View
import app.gallery.data.report.Collector

internal class SelectionClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.step = fragment.step + 1
        Collector.getInstance().collect(fragment.step)
    }
}
