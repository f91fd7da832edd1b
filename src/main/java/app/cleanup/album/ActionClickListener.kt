/*
 * Click handler that reports an analytics event through EventDispatcher and then dismisses the
 * owning AlbumCleanupFragment.
 */
package app.cleanup.album

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder

class ActionClickListener(private val dialog: AlbumCleanupFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 12))

        dialog.dismiss()
    }
}
