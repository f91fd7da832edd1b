/*
 * Calls the wrapped click listener only when selected is true, and returns true in both cases.
 */
package dialog.listeners

import android.view.View
import app.dialog.callbacks.AdCardsBinding

class ClickWrapper(@JvmField val listener: View.OnClickListener?) : AdCardsBinding {

	override fun onSelect(view: View, selected: Boolean): Boolean {
		if (selected) {
			listener?.onClick(view)
		}
		return true
	}
}
