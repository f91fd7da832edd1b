/*
 * Base type whose subclasses handle a click on a possibly null view.
 */
package app.cache.store

import android.view.View

abstract class ViewClickHandler {
	abstract fun onClick(view: View?)
}
