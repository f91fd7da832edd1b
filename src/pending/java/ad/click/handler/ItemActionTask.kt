/*
 * Wraps one deferred call to AdClickHandler.handleAction as a no-argument function, forwarding the
 * stored activity, position and item.
 */
package ad.click.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.menu.model.Message2

class ItemActionTask(
    val handler: AdClickHandler,
    val activity: FragmentActivity?,
    val view: View, // Captured but not used by invoke
    val position: Int,
    val item: Message2
) : () -> Unit {

    override fun invoke() {
        // The activity may be null and is passed on unchanged.
        handler.handleAction(activity, position, item)
    }
}
