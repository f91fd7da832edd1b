/*
 * Builds a titled section that holds a grid list of menu entries. Reading rootView inflates the
 * layout and assigns binding, which recyclerView and getTitleView then read, so rootView must be
 * read first. The adapter getter creates a list updater that binds UpdateInfo entries to a
 * PlusMenuItem, whose click opens the matching scene.
 */
package ui.cleanup.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.CleanListUpdater
import app.ui.base.BaseRecyclerAdapter
import app.storage.ScopeLauncher
import app.download.model.UpdateInfo
import app.scenes.ui.R
import app.ui.databinding2.RecyclerHeaderBinding
import app.cleanup.menu.item.PlusMenuItem
import app.ui.list.ListSectionView
import app.ui.list.RecommendAddTask
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import androidx.databinding.DataBindingUtil

/**
 * spanCount sets how many columns the grid layout manager lays out.
 */
class CleanupMenuView(context: Context, private val spanCount: Int) : ListSectionView(context) {

    lateinit var binding: RecyclerHeaderBinding

    override val recyclerView: RecyclerView get() {
        return binding.listView.apply {
            itemDecoration?.let { addItemDecoration(it) }
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    override val rootView: View get() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_menu_view, null, false)
        return binding.root
    }

    override val adapter: CleanListUpdater get() {
        val updater = CleanListUpdater()
        // Reuses any item adapter already kept in itemAdapter and creates a PlusMenuItem only when
        // none exists.
        if (itemAdapter == null) {
            itemAdapter = PlusMenuItem()
        }
        updater.bind(UpdateInfo::class, itemAdapter!!.apply {
            itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<UpdateInfo> {
                override fun onItemClick(view: View, position: Int, item: UpdateInfo) {
                    // If no scene is found for the item's type, nothing opens, but the pinned
                    // check below still runs.
                    val dest = ScenesManager.getInstance().getScene(item.type)
                    dest?.open(this@CleanupMenuView.context)

                    // The first click clears the flag, announces it and refreshes the item
                    if (item.pinned) {
                        item.pinned = false
                        ScopeLauncher.launch { RecommendAddTask(item.type).run() }
                        // Redraws only this position, so the cell shows the item with pinned now
                        // false.
                        updater.notifyItemChanged(position)
                    }

                }
            }
        })
        return updater
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

}
