/*
 * Shows media items in a three-column grid, grouped by how long ago each item's duration timestamp
 * lies, with optional full-width header rows and a button that selects or clears all items through
 * the shared SelectionManager. initViews reads the arguments, registers the observers and sets the
 * title, and initData installs the grid layout and the select button. refreshItems sorts the
 * stored items by a mode flag, buckets them by age, rebuilds the flat display list and hands it to
 * the lazily built adapter.
 */
package app.cleanup.select

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.BindingFragment
import app.cleanup.adapter.CleanupMediaAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.net.models.State
import app.cleanup.selection.SelectionManager
import app.tabs.viewmodel.DocumentsViewModel
import app.model3.MediaItem2
import app.cleaner.resources.R
import app.cleaner.resources.databinding.CyleLorBinding
import app.model.transfer.Record
import app.list.adapter.CleanListUpdater
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher

class CyleLorFragment : BindingFragment<CyleLorBinding, DocumentsViewModel>() {
    /**
     * Built on first access; State rows go to the category adapter and MediaItem2 rows go to the
     * media adapter.
     */
    @get:JvmName("adapterValue") val adapter by lazy {
        val cleanupAdapter = CleanListUpdater()
        cleanupAdapter.bind(State::class.java,
            MediaCategoryAdapter(ItemRangeToggler(this)))
        cleanupAdapter.bind(MediaItem2::class.java,
            CleanupMediaAdapter(SelectItemAction))
        cleanupAdapter
    }

    var mode = StringCipher.decode(byteArrayOf(), 31)
    var mediaIds = ArrayList<Int>()
    var showHeaders = true
    val selectedItems = ArrayList<Record>()
    val displayItems = ArrayList<Any>()
    var items: List<MediaItem2>? = null
    var allSelected = false

    companion object {
        fun newInstance(mediaIds: ArrayList<Int>, showHeaders: Boolean, mode: String): CyleLorFragment {
            val args = Bundle().apply {
                putIntegerArrayList(StringCipher.decode(byteArrayOf(), 75), mediaIds)
                putBoolean(StringCipher.decode(byteArrayOf(), 142), showHeaders)
                putString(ByteStringDecoder.decode(byteArrayOf(), 223), mode)
            }
            return CyleLorFragment().apply { arguments = args }
        }

        @JvmStatic
        fun refreshItems(fragment: CyleLorFragment, sortMode: Int) {
            when (sortMode) {
                // Only flags 1, 2, 4 and 8 reorder the list; any other value keeps the current
                // order before grouping.
                1 -> fragment.items = fragment.items?.sortedWith(DescendingMediaComparator<MediaItem2>())
                2 -> fragment.items = fragment.items?.sortedWith(EntryComparator<MediaItem2>())
                4 -> fragment.items = fragment.items?.sortedWith(DescendingIndexComparator<MediaItem2>())
                8 -> fragment.items = fragment.items?.sortedWith(ItemComparator2<MediaItem2>())
            }

            val items = fragment.items
            if (MiscUtils.resolve(byteArrayOf(), 178, fragment.binding.recyclerView) == null) {
                fragment.binding.recyclerView.adapter = fragment.getAdapter()
            }
            fragment.selectedItems.clear()

            val sortedItems = items
                ?.groupBy {
                    // The thresholds are 7, 30 and 365 days in milliseconds; for example, a value
                    // ten days old gives 864000000, which is not under 604800000 but is under
                    // 2592000000, so it lands in bucket 2.
                    val timeSinceUpdate = System.currentTimeMillis() - it.duration
                    when {
                        timeSinceUpdate < 604800000L -> 1 // Last week
                        timeSinceUpdate < 2592000000L -> 2 // Last month
                        timeSinceUpdate < 31536000000L -> 3 // Last year
                        else -> 4 // More than one year
                    }
                }

            fragment.displayItems.clear()
            sortedItems?.forEach { (category, items) ->
                if (fragment.showHeaders) {
                    fragment.displayItems.add(
                        State(
                            enabled = true,
                            count = category,
                            items = items
                        )
                    )
                }
                fragment.displayItems.addAll(items)
            }

            // The same ArrayList instance is submitted on every refresh, and the next call forces
            // a full rebind.
            fragment.getAdapter().submitList(fragment.displayItems)
            fragment.getAdapter().notifyDataSetChanged()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    override fun initViews() {
        // The id list argument is required; without it, initialization fails with a
        // NullPointerException.
        mediaIds = arguments?.getIntegerArrayList(ByteStringDecoder.decode(byteArrayOf(), 235)) ?: throw NullPointerException(
            ByteStringDecoder.decode(byteArrayOf(), 237)
        )
        // When there are no arguments, headers default to shown.
        showHeaders = arguments?.getBoolean(StringCipher.decode(byteArrayOf(), 197)) ?: true
        mode = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 174), ByteStringDecoder.decode(byteArrayOf(), 223)) ?: ByteStringDecoder.decode(byteArrayOf(), 190)
        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner, SelectAllObserver<Any>(this))
        viewModel.numbers.observe(viewLifecycleOwner, IdRemovalConsumer(this))
        viewModel.tiles.observe(viewLifecycleOwner, CleanStateUpdater(this))
        // Assigning the view model's current tile pushes it to the CleanStateUpdater observer
        // registered just above.
        viewModel.tiles.value = viewModel.tile
        // Modes other than these two leave the title text unchanged.
        when (mode) {
            StringCipher.decode(byteArrayOf(), 39) -> binding.titleText.text = ByteStringDecoder.decode(byteArrayOf(), 213)
            ByteStringDecoder.decode(byteArrayOf(), 252) -> binding.titleText.text = StringCipher.decode(byteArrayOf(), 174)
        }
    }

    override fun initData() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header rows take all three columns, so each bucket starts on a new grid
                    // line.
                    return when (getAdapter().items[position]) {
                        is State -> 3 // Occupy the full width for headers
                        else -> 1     // One column for media items
                    }
                }
            }
        }
        binding.selectButton.setOnClickListener {
            // The button toggles between selecting everything and clearing. Items must be non-null
            // when it is tapped, or the !! assertion throws.
            if (allSelected) {
                SelectionManager.getInstance().clearSelection()
            } else {
                SelectionManager.getInstance().updateSelection(items!!, false)
            }
        }
    }

    override fun createViewModel(): DocumentsViewModel {
        // The view model is scoped to the activity, so every fragment in that activity that uses
        // this provider shares one instance.
        return ViewModelProvider(requireActivity(), DocumentsViewModel.Factory()).get(DocumentsViewModel::class.java)
    }

    fun getAdapter(): CleanListUpdater {
        return adapter
    }

    /**
     * This instance shortcut delegates to the companion function with this fragment.
     */
    fun refreshItems(sortMode: Int) = refreshItems(this, sortMode)

    override fun onCleanup() {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
