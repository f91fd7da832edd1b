/*
 * Shows a three-column grid of recycled items for one category and lets the user select them all
 * with a checkbox. newInstance stores the category in the argument bundle, and initViews reads it
 * back to pick the title and subtitle. initViews also observes the activity-scoped
 * RecycledViewModel's items for that category and the shared SelectionRepository selection.
 * initData then hooks a RecycledItemAdapter into the CleanListUpdater, sets up the grid spacing
 * and wires the checkbox to push selectedItems to the repository.
 */
package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.common.kit.provider.AppComponentHolder
import app.base.core.common.kit.widget.drawable.SpaceDrawable
import app.cleanup.adapter2.RecycledItemAdapter
import app.strings.StringDecoder
import app.gallery.data.model.Item
import app.gallery.databinding.CleanupRecycledBinding
import app.gallery.job.SelectionRepository
import app.gallery.viewmodel2.RecycledViewModel
import app.list.adapter.CleanListUpdater
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.ui.res.ResourceProvider
import core.feature.gallery.R
import app.strings.StringDecoder as StringCipher
import lib.widget.decoration.ListDividerDecoration

class CleanupRecycledFragment : BindingFragment<CleanupRecycledBinding, BaseViewModel>() {

    val adapter = CleanListUpdater()
    /**
     * Assigned only in initViews when arguments are present, so the fragment must be created
     * through newInstance before the view model lookup reads it.
     */
    lateinit var category: String
    val selectedItems: MutableList<Item> = ArrayList()
    val itemList = ArrayList<Item>()
    /**
     * Flips on each checkbox click and decides whether the selected or the unselected checkbox
     * drawable is shown.
     */
    var allSelected = false


    companion object {
        fun newInstance(category: String): CleanupRecycledFragment {
            val args = Bundle()
            args.putString(StringCipher.decode(byteArrayOf(), 0x90), category)
            val fragment = CleanupRecycledFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    override fun initViews() {
        val extras = arguments
        if (extras != null) {
            // A missing key falls back to an empty string, so category is never null after this
            // line.
            category = extras.getString(StringCipher.decode(byteArrayOf(), 0x9f), "")

            // The text depends only on whether category contains one marker substring, and the
            // same text goes to both the title and the subtitle.
            val str = if (category.contains(StringCipher.decode(byteArrayOf(), 0x40))) {
                StringCipher.decode(byteArrayOf(), 0xbb)
            } else {
                StringDecoder.decode(byteArrayOf(), 0x72)
            }
            binding.titleView.text = str
            binding.subtitleView.text = str
        }
        // The cast holds because createViewModel always returns a RecycledViewModel taken from the
        // host activity.
        val selectedItems = (viewModel as RecycledViewModel).selectItems(category)
        selectedItems.observe(
            viewLifecycleOwner,
            ListUpdateObserver(this)
        )
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed rather than when the fragment is.
        SelectionRepository.getInstance().selectedItems.observe(viewLifecycleOwner, SelectionCountObserver(this))
    }

    override fun initData() {
        val itemType = Item::class
        val itemAdapter = RecycledItemAdapter().apply {
            itemClickListener = PreviewClickListener(this@CleanupRecycledFragment)
            clickListener = SelectionToggleListener()
        }
        adapter.attachAdapter(itemType, itemAdapter)
        val layoutManager = requireActivity().let {
            GridLayoutManager(it, 3)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                requireActivity(),
                0
            ).apply {
                // 8dp converted to pixels as the spacing between grid items
                val res = AppComponentHolder.baseAppComponent.getContext().resources
                // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.0, 2.0 *
                // 8 + 0.5 = 16.5 becomes 16 px.
                setDivider(SpaceDrawable((res.displayMetrics.density * 8.0f + 0.5f).toInt()))
            }
        )
        binding.recyclerView.adapter = adapter
        binding.checkbox.setOnClickListener {
            allSelected = !allSelected
            if (allSelected) {
                binding.checkbox.background = ResourceProvider.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                binding.checkbox.background = ResourceProvider.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            SelectionRepository.getInstance().updateSelection(selectedItems, !allSelected)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity means other fragments in the same activity get this same
        // instance.
        return activityViewModels<RecycledViewModel>().value
    }

    override fun onCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
