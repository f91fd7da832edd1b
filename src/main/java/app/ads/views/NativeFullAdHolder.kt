/*
 * Builds the view for a full native ad. createContentView inflates the ad_render_full_native
 * layout into a data-binding object, sets up its Lottie animation view and returns the root. The
 * overridden getters then hand the container, action, icon, image, subtitle and title views from
 * that same binding to ViewFactoryBase.
 */
package app.ads.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import app.ads.render.databinding.FullNativeBinding
import app.ads.render.R
import app.strings.StringDecoder
import app.lottery.goldfly.oOo00O00

class NativeFullAdHolder : ViewFactoryBase() {

    /**
     * Assigned only in createContentView, so every getter throws
     * UninitializedPropertyAccessException if it runs before that call.
     */
    lateinit var binding: FullNativeBinding

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getActionView(): View? = binding.actionView

    override fun getIconView(): ImageView? = binding.iconView

    override fun getImageView(): ImageView? = binding.imageView

    override fun getSubtitleView(): TextView? = binding.subtitleView

    override fun getTitleView(): TextView? = binding.titleView

    override fun createContentView(context: Context, group: ViewGroup, model: AdViewModel): View {
        val layoutInflater = LayoutInflater.from(context)
        // Passing group with attachToRoot false applies its layout params but leaves the inflated
        // view unattached.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ad_render_full_native,
            group,
            false
        )
        binding.lottieView.run {
            // Both the asset folder and the animation name come from StringDecoder and are set
            // before the loop count.
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 209))
            setAnimation(StringDecoder.decode(byteArrayOf(), 243))
            // repeat forever
            repeatCount = -1
            oOo00O00()
        }
        return binding.root
    }

}
