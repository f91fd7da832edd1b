/*
 * Shows a vertical list of SceneBase items inside an inflated layout. The ContentView constructor
 * calls createView, which inflates and binds the layout, then wires a CleanListUpdater that hands
 * SceneBase items to LandingGuideAdapter; updateList then swaps in new data and relies on that
 * adapter already existing.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.cleanup.junk.ui.CleanupRecommendBinding
import app.junk.detail.ui.LandingGuideAdapter
import app.list.adapter.CleanListUpdater
import app.scenes.refresh.SceneBase

class RecommendView(context: Context): ContentView<List<SceneBase>>(context) {
    lateinit var binding: CleanupRecommendBinding
    lateinit var adapter: CleanListUpdater

    @Suppress("UNCHECKED_CAST")
    fun updateList(context: Context, t: Any) {
        val list = t as List<SceneBase>
        adapter.submitList(list)
        adapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        this.view = view
        binding = CleanupRecommendBinding(null, view)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.layoutParams = RelativeLayout.LayoutParams(-1, -2)

        val recycler = binding.recyclerView
        adapter = CleanListUpdater()
        adapter.addAdapter(SceneBase::class, LandingGuideAdapter())

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        manager.orientation = LinearLayoutManager.VERTICAL
        recycler.layoutManager = manager
        recycler.adapter = adapter
        return view
    }
}
