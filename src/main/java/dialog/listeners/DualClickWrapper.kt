/*
 * Sends onSelect to firstListener when selected is true and to secondListener when it is false,
 * does nothing for a null listener, and returns true either way.
 */
package dialog.listeners

import android.view.View
import app.dialog.callbacks.AdCardsBinding

class DualClickWrapper(
		@JvmField val firstListener: View.OnClickListener?,
		@JvmField val secondListener: View.OnClickListener?) : AdCardsBinding {

	override fun onSelect(view: View, selected: Boolean): Boolean {
		if (selected) {
			firstListener?.onClick(view)
		} else {
			secondListener?.onClick(view)
		}
		return true
	}
}
