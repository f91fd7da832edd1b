/*
 * Builds a compact tile native ad view and exposes its icon, title, subtitle, footer and action
 * views to the ViewFactoryBase it extends. createContentView inflates the tile layout and sets the
 * binding, and all the getters read from it after that.
 */
package app.ad.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.view.ViewFactoryBase
import ad.display.model.AdViewModel
import app.ad.templates.NativeAdLayout
import app.ad.templates.databinding.MiniTileBinding

class MiniTileTemplate : ViewFactoryBase() {

  lateinit var binding: MiniTileBinding

  override fun getIconView(): ImageView = binding.iconView

  override fun getTitleView(): TextView = binding.titleView

  override fun getSubtitleView(): TextView = binding.subtitleView

  override fun getFooterView(): TextView = binding.footerView

  override fun getActionView(): View = binding.actionView

  override fun createContentView(context: Context, parent: ViewGroup, model: AdViewModel): View {
    // Inflated without a binding component
    binding = androidx.databinding.DataBindingUtil.inflate<MiniTileBinding>(LayoutInflater.from(context), NativeAdLayout.ad__tmpl_mini_tile, parent, false, null)
    return binding.root
  }
}
