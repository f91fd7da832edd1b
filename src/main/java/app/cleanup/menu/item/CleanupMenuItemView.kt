/*
 * Inflates a menu row layout with data binding and hands its icon, title and subtitle views to the
 * SceneItemAdapter base. createItemView stores the binding, so it must run before any getter. Each
 * getter clones the row's ConstraintSet, sets one view's size or top margin in pixels scaled by
 * screen density, and applies it back before returning the view. Subclasses can override iconSize
 * to resize the icon.
 */
package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import app.base.di.AppComponentHolder
import app.cleanup.menu.R
import app.ui.databinding2.AbstractTitleBinding
import app.ui.list.SceneItemAdapter
import app.guard.call.bridge.MetricsBridge

open class CleanupMenuItemView : SceneItemAdapter() {

    /**
     * Set only in createItemView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractTitleBinding

    /**
     * Icon width and height in dp; null keeps the layout's own icon size.
     */
    open val iconSize: Float? get() = null

    override fun createItemView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cleanup_menu_item_style_06,
            parent,
            false
        )
        return binding.root
    }

    override fun getIconView(): ImageView {
        // With scale 24 and density 2.75, both sides become (66.0 + 0.5).toInt() = 66 px.
        iconSize?.let { scale ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootLayout)
            // dp to px, rounded to the nearest pixel
            val widthResources = AppComponentHolder.baseAppComponent.context().resources
            constraintSet.constrainWidth(
                R.id.menu_iv,
                (MetricsBridge.displayMetrics(byteArrayOf(), 182, widthResources).density * scale + 0.5f).toInt()
            )
            val heightResources = AppComponentHolder.baseAppComponent.context().resources
            constraintSet.constrainHeight(
                R.id.menu_iv,
                (scale * MetricsBridge.displayMetrics(byteArrayOf(), 182, heightResources).density + 0.5f).toInt()
            )
            // This changes the row layout itself, and each call to this getter repeats the resize.
            constraintSet.applyTo(binding.rootLayout)
        }
        return binding.iconView
    }

    override fun getTitleView(): TextView {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rootLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // At density 2.0 the title's top margin is (8.0 + 0.5).toInt() = 8 px.
        constraintSet.setMargin(
            R.id.menu_name_tv,
            ConstraintSet.TOP,
            (MetricsBridge.displayMetrics(byteArrayOf(), 182, resources).density * 4.0f + 0.5f).toInt()
        )
        constraintSet.applyTo(binding.rootLayout)
        return binding.titleView
    }

    override fun getSubtitleView(): TextView {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rootLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // The factor 0.0f leaves 0.5f, which truncates to 0, so the subtitle gets no top margin at
        // any density.
        constraintSet.setMargin(
            R.id.menu_desc_tv,
            ConstraintSet.TOP,
            (MetricsBridge.displayMetrics(byteArrayOf(), 182, resources).density * 0.0f + 0.5f).toInt()
        )
        constraintSet.applyTo(binding.rootLayout)
        return binding.descView
    }

    /**
     * Rows of this type show no extra view.
     */
    override fun getExtraView(): View? = null
}
