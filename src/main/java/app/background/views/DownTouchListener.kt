/*
 * Sets the activity's isTouched flag on each finger-down event, and returns false so the touch is
 * not consumed and still reaches the view's other handling.
 */
package app.background.views

import android.view.MotionEvent
import android.view.View
import app.background.activity.ChangeBgActivity

class DownTouchListener(
    val holder: ChangeBgActivity
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            holder.isTouched = true
        }
        return false
    }
}
