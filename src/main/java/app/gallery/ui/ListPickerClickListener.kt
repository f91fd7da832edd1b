/*
 * On click, logs an event and opens a recycled-cleanup dialog over a copy of the fragment's pages,
 * with a DeleteSelectionAction wired to that same copy.
 */
package app.gallery.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gallery.stats.events.Events
import app.cleanup.album.RecycledCleanupDialog
import app.gallery.data.model.Item
import app.strings.StringDecoder as ObfuscatedStringDecoder
import photos.list.screen.PhotoListFragment

class ListPickerClickListener(@JvmField val host: PhotoListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pagesList = PhotoListFragment.getPages(host)
        val activity: FragmentActivity = host
        Events.trackWithCustomKey(ObfuscatedStringDecoder.decode(byteArrayOf(), 2))

        // The dialog and its listener share this new list, so removing entries from it leaves the
        // list returned by getPages untouched.
        val itemsCopy = ArrayList<Item>()
        itemsCopy.addAll(pagesList)

        val dialog = RecycledCleanupDialog()
        dialog.setItems(itemsCopy, ObfuscatedStringDecoder.decode(byteArrayOf(), 91))
        dialog.setListener(DeleteSelectionAction(itemsCopy))

        val fragmentManager = activity.getSupportFragmentManager()
        dialog.showDialog(fragmentManager, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 208))
    }
}
