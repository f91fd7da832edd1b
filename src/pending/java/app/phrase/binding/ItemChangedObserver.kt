/*
 * Redraws a single row of the phrase list when an item change names a column.
 */
package app.phrase.binding

import androidx.lifecycle.Observer
import app.phrase.state.ItemChanged
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ItemChangedObserver <K>(val pageFragment: PhraseFragment
): Observer<ItemChanged?> {
    override fun onChanged(value: ItemChanged?) {
        val item = (value as ItemChanged).column
        // A null column, or an adapter not yet created, means no row is redrawn. A null emission
        // throws at the cast above.
        if (item != null) {
            pageFragment.phraseAdapter?.notifyItemChanged(item.toInt())
        }
    }
}
