/*
 * Handles a click on the gallery screen by logging two analytics events and then showing the album
 * cleanup fragment as a dialog.
 */
package app.gallery.ui

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.gallery.stats.events.Events
import app.strings.StringDecoder as ObfuscatedStringDecoder
import screens.gallery.main.GalleryActivity

class ActionClickListener(@JvmField val host: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity: GalleryActivity = host
        Events.trackWithCustomKey(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 161))
        EventDispatcher.trackCustomEvent(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 15))
        val fragment = activity.albumFragment
        // The fragment is created only by GalleryListObserver on the first list update, so clicks
        // made before any data arrives show nothing.
        if (fragment != null) {
            val fragmentManager = activity.getSupportFragmentManager()
            fragment.showDialog(fragmentManager, ObfuscatedStringDecoder.decode(byteArrayOf(), 201))
        }
    }
}
