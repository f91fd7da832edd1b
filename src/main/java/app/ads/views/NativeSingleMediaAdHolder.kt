/*
 * Builds the view for a single-media native ad. createContentView inflates
 * ad_render_single_media_native unattached, and the getters expose only its container, action and
 * image views, so the icon, title and subtitle views keep the base class behaviour.
 */
package app.ads.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import app.ads.render.databinding.SingleMediaNativeBinding
import app.ads.render.R

class NativeSingleMediaAdHolder : ViewFactoryBase() {

    /**
     * Set by createContentView; the getters fail if they are called before it.
     */
    lateinit var binding: SingleMediaNativeBinding

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getActionView(): View? = binding.actionView

    override fun getImageView(): ImageView? = binding.imageView

    override fun createContentView(context: Context, group: ViewGroup, model: AdViewModel): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ad_render_single_media_native,
            group,
            false
        )
        return binding.root
    }

}
