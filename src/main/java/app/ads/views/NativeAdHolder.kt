/*
 * Builds the native ad layout for the shared view-factory base. createContentView inflates and
 * stores the binding. The getters then expose its container, image, title, footer and action
 * views. Unlike the banner holder, it has a footer view and no subtitle view.
 */
package app.ads.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import app.ads.render.databinding.NativeAdBinding

class NativeAdHolder : ViewFactoryBase() {
    /**
     * This is only set by createContentView; any getter called earlier throws.
     */
    lateinit var binding: NativeAdBinding

    override fun getContainerView(): ViewGroup = binding.container
    override fun getImageView(): ImageView = binding.image
    override fun getTitleView(): TextView = binding.title
    override fun getFooterView(): TextView = binding.footer
    override fun getActionView(): View = binding.actionView

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        viewModel: AdViewModel
    ): View {
        // attachToRoot is false, so parent only supplies layout parameters.
        binding = NativeAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return binding.root
    }
}
