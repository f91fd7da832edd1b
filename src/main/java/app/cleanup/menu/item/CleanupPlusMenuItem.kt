/*
 * Builds a list item from the cleanup_menu_item_plus_02 layout and hands its parts to the
 * SceneItemAdapter base through overridden getters. createItemView must run first, because it sets
 * the lateinit binding that every getter reads, and an earlier call throws. The icon, title and
 * subtitle getters each restyle their view. Each one also clones the root layout's current
 * constraints, changes one size or margin, and applies them back, so the changes made by the
 * others are kept.
 */
package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.resource.base.app.AppGlobals
import app.cleanup.menu.R
import app.resource.ids.ViewIds
import app.ui.list.SceneItemAdapter
import app.ui.databinding2.CommonBaseBinding
import app.base.di.AppComponentHolder
import app.util.misc.MiscUtils
import androidx.core.content.res.ResourcesCompat
import androidx.constraintlayout.widget.ConstraintSet

open class CleanupPlusMenuItem : SceneItemAdapter() {

    lateinit var binding: CommonBaseBinding

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToParent is false, so the base adapter gets the root back and decides where it is
        // added.
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_item_plus_02, parent, false)
        MiscUtils.applyVisibility(byteArrayOf(), 129, binding.headerImage, View.GONE)
        // valueText is made visible here and is later returned by getDescView.
        binding.valueText.setVisibility(View.VISIBLE)
        return binding.root
    }

    override fun getIconView(): ImageView {
        // The block always runs with 33dp. Dp become pixels as density times dp plus 0.5, then
        // truncated, which rounds. On a density of 2.75 that is 33*2.75+0.5 = 91.25, so the icon
        // is 91px square.
        val iconSize: Number? = 33.0f
        if (iconSize != null) {
            val iconSizeDp = iconSize.toFloat()
            val constraints = ConstraintSet()
            constraints.clone(binding.rootLayout)
            val itemIv = ViewIds.item_iv
            val resources = AppComponentHolder.baseAppComponent.application().resources
            constraints.constrainWidth(itemIv,
                (MiscUtils.displayMetrics(byteArrayOf(), 182, resources).density * iconSizeDp + 0.5f).toInt())
            val resources1 = AppComponentHolder.baseAppComponent.application().resources
            constraints.constrainHeight(itemIv,
                (iconSizeDp * MiscUtils.displayMetrics(byteArrayOf(), 182, resources1).density + 0.5f).toInt())
            constraints.applyTo(binding.rootLayout)
        }
        return binding.iconImage
    }

    override fun getTitleView(): TextView {
        binding.titleText.setTextSize(15f)
        val colorRes = R.color.color_333333
        binding.titleText.setTextColor(ResourcesCompat.getColor(AppGlobals.context().resources, colorRes, null))
        val constraints = ConstraintSet()
        constraints.clone(binding.rootLayout)
        val resources = AppComponentHolder.baseAppComponent.application().resources
        // side 3 is the top edge; margin is 18dp
        constraints.setMargin(ViewIds.menu_name_tv, 3,
            (MiscUtils.displayMetrics(byteArrayOf(), 182, resources).density * 18.0f + 0.5f).toInt())
        constraints.applyTo(binding.rootLayout)
        return binding.titleText
    }

    /**
     * This is the same colour resource that getTitleView applies to the text, so change both
     * together.
     */
    override val titleColor: Int get() {
        return R.color.color_333333
    }

    override fun getSubtitleView(): TextView {
        binding.subtitleText.setVisibility(View.VISIBLE)
        binding.subtitleText.setTextSize(11f)
        val colorRes = R.color.color_999999
        binding.subtitleText.setTextColor(ResourcesCompat.getColor(AppGlobals.context().resources, colorRes, null))
        val constraints = ConstraintSet()
        constraints.clone(binding.rootLayout)
        val resources = AppComponentHolder.baseAppComponent.application().resources
        // side 3 is the top edge; margin is 7dp
        constraints.setMargin(ViewIds.menu_desc_tv, 3,
            (MiscUtils.displayMetrics(byteArrayOf(), 182, resources).density * 7.0f + 0.5f).toInt())
        constraints.applyTo(binding.rootLayout)
        return binding.subtitleText
    }

    override val subtitleColor: Int get() {
        return R.color.color_999999
    }

    override fun getDescView(): TextView {
        return binding.valueText
    }

    /**
     * Null means this item shows no extra view.
     */
    override fun getExtraView(): View? {
        return null
    }

    /**
     * This matches the 11sp that getSubtitleView sets on the text, so keep the two in step.
     */
    override val subtitleSize: Float get() {
        return 11.0f
    }
}
