/*
 * Adapts a dialog Collector to two optional callbacks: onShow passes true to showCallback and
 * onDismiss passes true to dismissCallback, and a null callback is skipped.
 */
package dialog.listeners

import app.dialog.callbacks.Collector
import app.model3.ResultCallback

class CancelDismissListener(
	@JvmField val showCallback: ResultCallback<Boolean>?,
	@JvmField val dismissCallback: ResultCallback<Boolean>?,
) : Collector {

	override fun onShow() {
		showCallback?.accept(true)
	}

	override fun onDismiss() {
		dismissCallback?.accept(true)
	}
}
