package app.gallery.folder.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

// Closes the popup on a touch outside of it; the event itself is not consumed
class DismissTouchListener(@JvmField val popup: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 132),
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 161)
            )
            popup.dismiss()
        }
        return false
    }
}
