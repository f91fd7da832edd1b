/*
 * Shows the tapped row's Recommend item using the context of the RecommendView passed in; the view
 * and position are not used.
 */
package app.cleanup.junk.ui

import android.view.View
import app.cleanup.feature.recommend.model.Recommend
import app.ui.base.BaseRecyclerAdapter

class ItemMenuClickListener(val adapter: RecommendView) :
    BaseRecyclerAdapter.OnItemClickListener<Recommend> {
    override fun onItemClick(view: View, pos: Int, item: Recommend) {
        item.show(adapter.context)
    }
}
