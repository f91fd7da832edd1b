/*
 * Renders each emitted item group into two recycler lists. Each adapter is created on the first
 * emission and only has its data replaced afterwards. The observer then refreshes the fragment and
 * restarts a coroutine that runs PhraseFragmentRefresher. The fragment owns the adapters and the
 * job; this observer only reads and reassigns them.
 */
package app.phrase.binding

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.phrase.state.ItemGroup
import phrase.list.PhraseAdapter
import phrase.list.PhraseAnswerAdapter
import app.phrase.databinding.PhraseBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PhraseListObserver<K>(
    val entriesWrapper: PhraseFragment
) : Observer<ItemGroup?> {
    override fun onChanged(value: ItemGroup?) {
        // The cast needs a non-null group, so a null emission throws before either list is
        // touched.
        val itemGroup = value as ItemGroup
        val phraseAdapterWrapper = entriesWrapper.phraseAdapter
        if (phraseAdapterWrapper == null) {
            // Each adapter gets its own mutable copy of the group's list, so a later emission
            // swaps in a fresh list rather than editing the old one.
            entriesWrapper.phraseAdapter = PhraseAdapter(itemGroup.items.toMutableList())
            val phraseRecycler = (entriesWrapper.binding as PhraseBinding).phraseRecycler
            phraseRecycler.adapter = entriesWrapper.phraseAdapter
        } else {
            phraseAdapterWrapper.datas = itemGroup.items.toMutableList()
            phraseAdapterWrapper.notifyDataSetChanged()
        }
        val answerAdapterWrapper = entriesWrapper.answerAdapter
        if (answerAdapterWrapper == null) {
            entriesWrapper.answerAdapter = PhraseAnswerAdapter(itemGroup.tags.toMutableList())
            val answerRecycler = (entriesWrapper.binding as PhraseBinding).answerRecycler
            answerRecycler.adapter = entriesWrapper.answerAdapter
            // The answer click listener is attached only when that adapter is first created, so
            // later emissions keep the same listener.
            entriesWrapper.answerAdapter?.let {
                it.listener = entriesWrapper.AnswerClickListener()
            }
        } else {
            answerAdapterWrapper.datas = itemGroup.tags.toMutableList()
            answerAdapterWrapper.notifyDataSetChanged()
        }

        entriesWrapper.refresh()
        // Cancelling the previous job before launching keeps only one refresher from this observer
        // running at a time. lifecycleScope also cancels it when the fragment's lifecycle ends.
        entriesWrapper.job?.cancel()
        entriesWrapper.job = entriesWrapper.lifecycleScope.launch {
            PhraseFragmentRefresher(entriesWrapper).invoke()
        }
    }
}
