/*
 * Shows a vertical list of queue items taken from the current scene of the activity-scoped
 * NewsViewModel. initViews copies the scene's cards into a field only when the scene is an
 * EnvelopeTestLanding. initData reads that field, so it sees cards only if initViews ran first.
 * initData binds a list updater that registers QueueItem rows with delayed display, fills it with
 * a sorted copy of the cards, and refreshes the list.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.CleanListUpdater
import app.scenes.R
import app.junk.detail.ui.SceneAdapter
import app.scenes.databinding.PlusMenuItemBinding
import app.download.model.QueueItem
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import scenes.model.EnvelopeTestLanding
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.util.coroutine.CoroutineUtils

class EnvelopeFragment : BindingFragment<PlusMenuItemBinding, BaseViewModel>() {
    /**
     * Because it is scoped to the activity, every fragment in that activity gets the same
     * NewsViewModel instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_landing_header_envelope
    /**
     * This stays null when the scene is not an EnvelopeTestLanding, and initData then leaves the
     * adapter's items unset.
     */
    private var items: List<QueueItem>? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        val t = (viewModel as NewsViewModel).getScene()
        if (t is EnvelopeTestLanding) {
            items = t.cards
        }
    }

    override fun initData() {
        (binding as PlusMenuItemBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        val adapter by CoroutineUtils.createLazy {
            CleanListUpdater().apply {
                register(QueueItem::class, SceneAdapter().apply {
                    showDelay = true
                })
            }
        }
        (binding as PlusMenuItemBinding).recyclerView.adapter = adapter
        if (items?.isNotEmpty() == true) {
            // Sorts a new mutable copy, so the scene's own card list keeps its order. sort()
            // requires QueueItem to be Comparable.
            adapter.items = items!!.toMutableList().apply { sort() }
        }
        // Runs even when no items were assigned, so the list redraws with whatever the adapter
        // already holds.
        adapter.notifyDataSetChanged()
    }

    override fun onCleanup() {
    }
}
