/*
 * Implementers receive the tapped view and whether it hit the target, and answer with a Boolean.
 */
package app.dialog.callbacks

import android.view.View

/** The guide overlay's tap listener: [selected] tells whether the tap hit the highlighted target. */
interface AdCardsBinding {
    fun onSelect(view: View, selected: Boolean): Boolean
}
