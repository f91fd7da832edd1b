/*
 * Builds a native ad view from the two-button image layout and exposes its container, image,
 * title, subtitle, footer and action views to the ViewFactoryBase it extends. createContentView
 * inflates the layout, keeps its binding for the getters, and routes taps on the separate click
 * view to clickListener.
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
import app.ad.templates.databinding.TwoButtonImageBinding

class TwoButtonImageTemplate: ViewFactoryBase() {

  lateinit var binding: TwoButtonImageBinding
  /**
   * Read on each tap rather than at inflation, so it can be set or replaced after
   * createContentView; while it is null, taps on the click view do nothing.
   */
  var clickListener: View.OnClickListener? = null

  override fun getContainerView(): ViewGroup = binding.container

  override fun getImageView(): ImageView = binding.imageView

  override fun getTitleView(): TextView = binding.titleView

  override fun getSubtitleView(): TextView = binding.subtitleView

  override fun getFooterView(): TextView = binding.footerView

  override fun getActionView(): View = binding.actionView

  override fun createContentView(context: Context, parent: ViewGroup, model: AdViewModel): View {
    // Inflated without a binding component
    binding = androidx.databinding.DataBindingUtil.inflate<TwoButtonImageBinding>(LayoutInflater.from(context), NativeAdLayout.ad__tmpl_two_btn_image, parent, false, null)
    binding.clickView.setOnClickListener {
      clickListener?.onClick(it)
    }
    return binding.root
  }
}
