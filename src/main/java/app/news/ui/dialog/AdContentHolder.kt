/*
 * Supplies an ad layout to a ViewFactoryBase: createContentView inflates ContentAdViewBinding and
 * keeps the binding, and each getter then hands back one of its views.
 */
package app.news.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.news.lock.screen.base.databinding.ContentAdViewBinding
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase

class AdContentHolder : ViewFactoryBase() {
    /**
     * Set only by createContentView, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentAdViewBinding
    override fun getActionView(): View = binding.actionView
    override fun getIconView(): ImageView = binding.iconView
    override fun getContainerView(): ViewGroup = binding.containerView
    override fun getImageView(): ImageView = binding.imageView
    override fun getSubtitleView(): TextView = binding.subtitleView
    override fun getTitleView(): TextView = binding.titleView
    override fun getFooterView(): TextView = binding.footerView
    override fun createContentView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View {
        // attachToRoot is false, so the caller decides when the returned root is added to parent.
        binding = ContentAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
