/*
 * Supplies a reduced ad layout style that overrides just the action, container, title and footer
 * getters. All four read from binding, which createContentView sets when it inflates the layout.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.camera.ui.databinding.WaterfallStyleBinding
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase

// Both constructor arguments are ignored.
class CameraAdWaterfallStyle(first: Int, second: Int) : ViewFactoryBase() {
    /**
     * Set only in createContentView, so calling any getter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WaterfallStyleBinding

    override fun getActionView(): View = binding.callToAction

    override fun getContainerView(): ViewGroup = binding.adContainer

    override fun getTitleView(): TextView = binding.titleText

    override fun createContentView(
        context: Context,
        parentView: ViewGroup,
        viewModel: AdViewModel
    ): View = WaterfallStyleBinding
        .inflate(LayoutInflater.from(context), parentView, false)
        .apply {
            binding = this
        }.root

    override fun getFooterView(): TextView = binding.footerText
}
