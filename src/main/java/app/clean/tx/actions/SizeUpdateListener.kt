/*
 * Implements JunkExecutor.SizeListener with an empty onSizeUpdate, so size updates are received
 * and ignored.
 */
package app.clean.tx.actions

import app.model3.MediaItem2
import app.junk.clean.JunkExecutor

class SizeUpdateListener : JunkExecutor.SizeListener {

	override fun onSizeUpdate(
		bytes: Long,
		list: List<MediaItem2>
	) {}
}
