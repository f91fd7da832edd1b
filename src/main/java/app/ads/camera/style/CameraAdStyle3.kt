/*
 * Supplies one ad layout style. show passes the placement ID, the container wrapped in a
 * ViewGroupHost and a new CameraAdStyle3 to the shared AdLoader, which reports through callback.
 * Every view getter reads from binding, which createContentView fills when it inflates the layout,
 * so the getters only work after that call.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.camera.ui.databinding.Style3Binding
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import androidx.lifecycle.LifecycleOwner
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ads.loader.AdLoader
import app.model3.ResultCallback
import app.ui.dialogs.Collector
import app.ui.host.impl.ViewGroupHost

class CameraAdStyle3 : ViewFactoryBase() {
    companion object {
        /** Loads the position's ad into [container] in this style, for [owner] shown as [scene]. */
        fun show(placementId: String, container: ViewGroup, owner: LifecycleOwner, callback: ResultCallback<AdResult<AdRequest>>, scene: Collector) =
            AdLoader.getInstance().loadAd(placementId, ViewGroupHost(container), factory = CameraAdStyle3(), callback = callback)
    }

    /**
     * Holds the binding of the layout this instance last inflated; reading it before
     * createContentView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Style3Binding
    override fun getActionView(): View = binding.callToAction

    override fun getIconView(): ImageView = binding.iconImage

    override fun getContainerView(): ViewGroup = binding.adContainer

    override fun getSubtitleView(): TextView = binding.subtitleText

    override fun getTitleView(): TextView = binding.titleText

    override fun createContentView(
        context: Context,
        parentView: ViewGroup,
        viewModel: AdViewModel
    ): View = Style3Binding.inflate(LayoutInflater.from(context), parentView, false).apply {
        // Storing the binding here is what makes the view getters usable. Since attachToRoot is
        // false, parentView only supplies layout params and the root is returned unattached.
        binding= this
    }.root

    override fun getFooterView(): TextView = binding.footerText

}
