/*
 * Handles taps on a child row. It flips that StateHolder's enabled flag and sets the owning
 * MediaItem2's hidden to whether every sibling is now enabled. It then rebuilds the list.
 */
package com.app.sceneslib.ui.junkdetail

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.download.model.StateHolder
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class JunkItemToggleListener(val outer: JunkDetailOuter) :
    BaseRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val stateHolder = item as StateHolder

        // 切换状态
        JunkDetailFragment.getViewModel(outer.fragment).apply {
            // 反转单个Holder的开关状态
            stateHolder.enabled = !stateHolder.enabled

            // 更新MediaItem的隐藏状态
            val mediaItem = stateHolder.owner
            // A null children list counts as all enabled, so hidden becomes true. With two
            // children, one just switched off, the result is false.
            val allChildrenEnabled = mediaItem.children?.all { it.enabled } ?: true
            mediaItem.hidden = allChildrenEnabled
            refreshData()
        }
    }
}
