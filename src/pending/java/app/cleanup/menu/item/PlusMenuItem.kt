package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding2.ImageTitleBinding
import app.ui.list.SceneItemAdapter

open class PlusMenuItem : SceneItemAdapter() {

    lateinit var binding: ImageTitleBinding

    override fun getSubtitleView(): TextView {
        return binding.labelView
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ImageTitleBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.subtitleView
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

}
