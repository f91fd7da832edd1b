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
  var clickListener: View.OnClickListener? = null

  override val containerView: ViewGroup get() = binding.container

  override val imageView: ImageView get() = binding.imageView

  override val titleView: TextView get() = binding.titleView

  override val subtitleView: TextView get() = binding.subtitleView

  override val footerView: TextView get() = binding.footerView

  override val actionView: View get() = binding.actionView

  override fun createContentView(context: Context, parent: ViewGroup, model: AdViewModel): View {
    // Inflated without a binding component
    binding = ViewDataBinding.inflateInternal<TwoButtonImageBinding>(LayoutInflater.from(context), NativeAdLayout.ad__tmpl_two_btn_image, parent, false, null)
    binding.clickView.setOnClickListener {
      clickListener?.onClick(it)
    }
    return binding.root
  }
}
