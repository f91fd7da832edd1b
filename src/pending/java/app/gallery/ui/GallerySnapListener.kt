/*
 * Singleton snap callback for a GalleryLayoutManager that reports an event through EventDispatcher
 * on each snap.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as StringCipher
import com.vellafen.gallery.view.GalleryLayoutManager

/** Reports an event from the [GalleryLayoutManager] item callback. */
internal object GallerySnapListener : GalleryLayoutManager.OnSnapListener {
    override fun onSnap(rv: RecyclerView, view: View, position: Int) {
        // The event name is decoded anew on every snap rather than cached.
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(),
                123
            ))
    }
}
