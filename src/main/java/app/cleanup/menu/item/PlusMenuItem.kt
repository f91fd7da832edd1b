/*
 * Supplies one cell of the cleanup menu grid by inflating the plus item layout through data
 * binding and giving the adapter its title, subtitle and icon views.
 */
package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cleanup.menu.R
import app.ui.databinding2.ImageTitleBinding
import app.ui.list.SceneItemAdapter

open class PlusMenuItem : SceneItemAdapter() {

    /**
     * Assigned only in createItemView, and all three view getters read it, so they throw if called
     * before the item view is created.
     */
    lateinit var binding: ImageTitleBinding

    override fun getSubtitleView(): TextView {
        return binding.tvNumber
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_item_plus, parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.videoTv
    }

    override fun getIconView(): ImageView {
        return binding.ivIcon
    }

}
