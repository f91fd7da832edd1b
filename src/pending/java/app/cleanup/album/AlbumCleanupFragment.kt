package app.cleanup.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.framework.core.app.holder.baseAppComponent
import app.base.framework.core.app.widget.decoration.BaseCleanupView
import ui.dialog.base.IntDialogFragment
import app.common.extensions.core.delegate.property.lazyValue
import app.gallery.ui.LayoutIds
import app.cleanup.adapter2.BucketAdapter
import app.gallery.cleanup.databinding.CleanupxDialogAlbumBinding
import app.model.transfer.Header
import app.gallery.list.binder.ItemBinder
import app.guard.call.bridge.MetricsBridge
import o0OOo0o.oO0OOO.o0O0O0O0.o0OOo0o_2
import oOo00O00.o000OOo0.o0OOOooO.oO000o0o_2

class AlbumCleanupFragment : IntDialogFragment() {
    val adapter: o0OOo0o_2 by lazyValue {
        o0OOo0o_2().run {
            this.o0o00o(Header::class.java, BucketAdapter().apply {
                itemClickListener = DialogItemClickListener(this@AlbumCleanupFragment)
            })
            this
        }
    }

    lateinit var itemListener: ItemBinder.OnItemClickListener<Header>
    lateinit var binding: CleanupxDialogAlbumBinding
    var items: MutableList<Header> = ArrayList<Header>()

    // 312dp converted to pixels
    override fun getDialogWidth(): Int {
        val resources = baseAppComponent.context().resources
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
        recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        val divider = oO000o0o_2(
            activity,
            0
        )
        val resources = baseAppComponent.context().resources
        // 7dp spacing converted to pixels
        divider.o0o00o(
            BaseCleanupView(
                (MetricsBridge.displayMetrics(byteArrayOf(), 182, resources).density * 7.0f + 0.5f).toInt()
            )
        )
        recyclerView.addItemDecoration(divider)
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
