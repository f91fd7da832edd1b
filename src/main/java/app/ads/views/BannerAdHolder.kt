/*
 * Builds the banner ad layout for the shared view-factory base. createContentView inflates the
 * banner binding and stores it. The getter overrides then give the base class the container,
 * image, title, action and subtitle views from that binding. Every getter reads the lateinit
 * binding, so createContentView must run first.
 */
package app.ads.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import app.ads.render.databinding.BannerAdBinding
import app.strings.StringDecoder

class BannerAdHolder(
    showSubtitle: Boolean
) : ViewFactoryBase() {
    lateinit var binding: BannerAdBinding

    override fun getContainerView(): ViewGroup = binding.container
    override fun getImageView(): ImageView = binding.image
    override fun getTitleView(): TextView = binding.title
    override fun getActionView(): View = binding.actionView
    override fun getSubtitleView(): TextView = binding.subtitle

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        viewModel: AdViewModel
    ): View {
        // attachToRoot is false, so the view is not added to parent here and parent only supplies
        // layout parameters.
        binding = BannerAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // format it accepts.
        binding.title.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 143)))
        return binding.root
    }
}
