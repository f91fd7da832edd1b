/*
 * Closes the held popup when a touch lands outside its window, and leaves every event for normal
 * handling.
 */
package wallpaper.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.strings.StringDecoder as StringCodec

class DismissTouchListener(
    val popup : ImageInfoPopup
) : View.OnTouchListener {

    override fun onTouch(
        v : View?,
        event : MotionEvent
    ) : Boolean {
        if (event.action==MotionEvent.ACTION_OUTSIDE){
            Log.i(StringCodec.decode(byteArrayOf(), 111), StringCodec.decode(byteArrayOf(), 62))
            popup.dismiss()
        }
        // Returning false leaves the event unconsumed, so the window still handles it.
        return false
    }

}
