/*
 * Shows documents in a RecyclerView, optionally sorted or filtered by one option code and grouped
 * under age headers. newInstance packs the filter list and the header switch into the arguments.
 * initViews reads them back and wires observers on the shared DocumentsViewModel and on
 * SelectionManager. initData attaches the layout manager, the adapter and the select-all button.
 * refreshItems rebuilds displayItems from items, adding a State header before each age group when
 * showHeaders is set, then hands the list to the MultiTypeAdapter.
 */
package app.cleanup.select

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter.CleanupDocumentAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.net.models.State
import app.cleanup.selection.SelectionManager
import app.tabs.viewmodel.DocumentsViewModel
import app.storage.FileManager
import app.model3.MediaItem2
import com.app.feature.R
import com.app.feature.databinding.CleanupFragmentDocumentSortCleanBinding
import app.ui.binding.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import app.strings.StringDecoder

class DocumentSortFragment : BindingFragment<CleanupFragmentDocumentSortCleanBinding, DocumentsViewModel>(
) {
    /**
     * Read from the arguments in initViews. An empty list is accepted; only a missing entry
     * throws.
     */
    var filterFlags = ArrayList<Int>()
    /**
     * Source list for refreshItems and the select-all button. refreshItems produces no rows while
     * it is null.
     */
    var items: List<MediaItem2>? = null
    var showHeaders = true
    /**
     * Chooses the select-all action: true clears the selection, false selects every entry of
     * items.
     */
    var selectionMode = false
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    var displayItems = ArrayList<Any>()
    /**
     * Only two types are registered: State entries become header rows and MediaItem2 entries
     * become document rows.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                State::class.java,
                MediaCategoryAdapter(ItemRangeTogglerAlt(this@DocumentSortFragment))
            )

            register(
                MediaItem2::class.java,
                CleanupDocumentAdapter(OpenFileLambda(this@DocumentSortFragment))
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun initViews() {

        filterFlags = arguments?.getIntegerArrayList(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(
                byteArrayOf(), 228
            )
        ) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 195))

        // The true fallback applies only when arguments is null; a Bundle lacking the key returns
        // false from getBoolean.
        showHeaders =
            arguments?.getBoolean(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 74)) ?: true
        viewModel.numbers.observe(viewLifecycleOwner, SelectedItemConsumer<Any>(this))

        viewModel.tiles.observe(viewLifecycleOwner, CleanResultObserver(this))
        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner, SelectAllListener<Any>(this))

        // Assigned after the observers are registered, so the current tile reaches
        // CleanResultObserver through tiles.
        viewModel.tiles.value = viewModel.tile
    }

    override fun initData() {
        val manager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        binding.selectAllButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (selectionMode) {
                    SelectionManager.getInstance().clearSelection()
                } else {
                    // items must be non-null here, or the !! throws.
                    SelectionManager.getInstance().updateSelection(
                        items!!, false
                    )
                }
            }
        })
    }

    override fun createViewModel(): DocumentsViewModel {
        // Scoped to the activity, so fragments of that activity using this factory share one
        // DocumentsViewModel.
        return ViewModelProvider(requireActivity(), DocumentsViewModel.Factory()).get(DocumentsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun DocumentSortFragment.getBinding() = binding

        @JvmStatic
        fun refreshItems(f: DocumentSortFragment, filterFlags: Int) {
            // Codes are matched exactly: 1, 2, 4 and 8 sort, 16 to 256 keep one file type, 512
            // keeps the rest and 0 keeps the order. A sum such as 5 falls to else, so the list
            // ends up empty.
            val immutableSet = filterFlags
            // Sort or filter the loaded items by the selected option
            val filter = when (immutableSet) {
                1 -> f.items?.sortedWith(MediaItemDescComparator<MediaItem2>())
                2 -> f.items?.sortedWith(MediaItemAscComparator<MediaItem2>())
                4 -> f.items?.sortedWith(MediaItemOtherKeyDescComparator<MediaItem2>())
                8 -> f.items?.sortedWith(ItemComparator<MediaItem2>())
                0 -> f.items
                16 -> f.items?.filter {
                    FileManager.isAudioFile(
                        it.path
                    )
                }
                32 -> f.items?.filter {
                    FileManager.isImageFile(
                        it.path
                    )
                }
                64 -> f.items?.filter {
                    FileManager.isVideoFile(
                        it.path
                    )
                }
                128 -> f.items?.filter {
                    FileManager.isPdfFile(
                        it.path
                    )
                }
                256 -> f.items?.filter {
                    FileManager.isGifFile(
                        it.path
                    )
                }
                // Keeps only items that match none of the type checks above.
                512 -> f.items?.filter {

                    !FileManager.isAudioFile(it.path)
                        && !FileManager.isImageFile(it.path)
                        && !FileManager.isVideoFile(it.path)
                        && !FileManager.isPdfFile(it.path)
                        && !FileManager.isVideoFile(it.path)
                        && !FileManager.isGifFile(it.path)
                }
                else -> null
            }

            f.displayItems.clear()
            // Bucket by age: under a week, under a month, under a year, or older
            val dateGroups =
                filter?.groupBy { document ->
                    val now = java.lang.System.currentTimeMillis()
                    // The item's duration field is treated as a millisecond timestamp. For
                    // example, a value 10 days before now gives a timeDiff of 10 days, which fails
                    // the 7-day test and lands in group 2.
                    val timeDiff = now - document.duration

                    when {
                        timeDiff < 7 * DateUtils.DAY_IN_MILLIS -> 1
                        timeDiff < 30 * DateUtils.DAY_IN_MILLIS -> 2
                        timeDiff < 365 * DateUtils.DAY_IN_MILLIS -> 3
                        else -> 4
                    }
                }

            // groupBy keeps keys in order of first appearance, so header order follows the sort.
            // If the first item is 40 days old, group 3 is listed before group 1.
            dateGroups?.forEach { (date, docs) ->
                if (f.showHeaders) f.displayItems.add(
                    State(
                        true,
                        date,
                        docs
                    )
                )
                // Documents follow their header, or are joined group after group when showHeaders
                // is false.
                f.displayItems.addAll(docs)
            }

            f.adapter.items = f.displayItems
            // A full refresh is required because the adapter's list was changed in place.
            f.adapter.notifyDataSetChanged()
        }

        /**
         * Stores the two arguments that initViews reads back; initViews throws if the list is
         * absent.
         */
        fun newInstance(filterFlags: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 205), filterFlags)
            bundle.putBoolean(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), showHeaders)
            val fragment = DocumentSortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
