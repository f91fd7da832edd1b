/*
 * Zero counts as unset, so fully transparent black can't be applied this way.
 */
package ext.view

import android.widget.TextView

/** Gives the text the colour set in the layout; 0 (none set) keeps the text's own colour. */
fun TextView.applyColor(color: Int) {
    if (color != 0) setTextColor(color)
}
