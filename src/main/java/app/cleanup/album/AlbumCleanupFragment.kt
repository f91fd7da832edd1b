/*
 * Shows a fixed-size dialog that lists Header entries in a two-column grid under an action button.
 * createBinding inflates the layout, wires the button to an ActionClickListener, adds spacing
 * between items and hands the grid a lazily built CleanListUpdater. That updater sends Header
 * items to a BucketAdapter whose item clicks go to a DialogItemClickListener holding this
 * fragment. Width, height and spacing are dp constants scaled by display density.
 */
package app.cleanup.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.framework.core.app.holder.baseAppComponent
import app.base.core.common.kit.widget.drawable.SpaceDrawable
import ui.dialog.base.IntDialogFragment
import app.common.support.util.ext.delegates.lazyValue
import app.gallery.ui.LayoutIds
import app.cleanup.adapter2.BucketAdapter
import app.gallery.databinding.CleanupxDialogAlbumBinding
import app.model.transfer.Header
import app.ui.base.BaseRecyclerAdapter
import app.guard.call.bridge.MetricsBridge
import app.list.adapter.CleanListUpdater
import lib.widget.decoration.ListDividerDecoration

class AlbumCleanupFragment : IntDialogFragment() {
    /**
     * Built on first access; run returns the updater itself, so the delegate stores the updater
     * rather than whatever register returns.
     */
    val adapter: CleanListUpdater by lazyValue {
        CleanListUpdater().run {
            this.register(Header::class.java, BucketAdapter().apply {
                itemClickListener = DialogItemClickListener(this@AlbumCleanupFragment)
            })
            this
        }
    }

    var dataSource: BaseRecyclerAdapter.OnItemClickListener<Header>? = null
    /**
     * Assigned only in createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupxDialogAlbumBinding
    var items: MutableList<Header> = ArrayList<Header>()

    // 312dp converted to pixels
    override fun getDialogWidth(): Int {
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before toInt rounds to the nearest pixel instead of truncating: at density
        // 1.33, 312 × 1.33 = 414.96, plus 0.5 gives 415 rather than 414.
        return (MetricsBridge.displayMetrics(byteArrayOf(), 182, resources).density * 312.0f + 0.5f).toInt()
    }

    // 473dp converted to pixels
    override fun getDialogHeight(): Int {
        val resources = baseAppComponent.context().resources
        return (MetricsBridge.displayMetrics(byteArrayOf(), 182, resources).density * 473.0f + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<CleanupxDialogAlbumBinding>(
            inflater,
            LayoutIds.cleanupx_dialog_album,
            container,
            false,
            null
        )
        binding.actionButton.setOnClickListener(ActionClickListener(this))
        val recyclerView: RecyclerView = binding.recyclerView
        // Two spans, so the Header cells fill rows of two.
        recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        val divider = ListDividerDecoration(
            requireActivity(),
            0
        )
        val resources = baseAppComponent.context().resources
        // 7dp spacing converted to pixels
        divider.setDivider(
            SpaceDrawable(
                (MetricsBridge.displayMetrics(byteArrayOf(), 182, resources).density * 7.0f + 0.5f).toInt()
            )
        )
        // At density 1.5, 7 × 1.5 = 10.5, plus 0.5 truncates to 11 px of space between grid items.
        recyclerView.addItemDecoration(divider)
        // Reading adapter here runs its lazy initializer if nothing has read it yet, creating the
        // BucketAdapter and its click listener.
        recyclerView.setAdapter(adapter)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }

    companion object {
    }
}
