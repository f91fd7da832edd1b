/*
 * Dismisses the given popup when a touch lands outside it, then returns false so the event is not
 * consumed.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class TouchDismissListener(val popup: TabListPopup) : View.OnTouchListener {

  override fun onTouch(view: View?, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_OUTSIDE) {
      popup.dismiss()
    }
    return false
  }
}
