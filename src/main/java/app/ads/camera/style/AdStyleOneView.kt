/*
 * Supplies one ad layout to ViewFactoryBase. createContentView inflates CameraAdStyleBinding into
 * binding without attaching it to the parent, and the getters hand the base class the container,
 * title, subtitle, footer, icon and action views from that binding. Every getter reads the
 * lateinit binding, so calling one before createContentView throws
 * UninitializedPropertyAccessException.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import app.camera.face.main.databinding.CameraAdStyleBinding

class AdStyleOneView : ViewFactoryBase() {
    /**
     * Reassigned on each createContentView call, so the getters always return views of the most
     * recently inflated layout.
     */
    lateinit var binding: CameraAdStyleBinding


    override fun getActionView(): View {
        return binding.adAction
    }

    override fun getContainerView(): ViewGroup {
        return binding.adContainer
    }

    override fun getFooterView(): TextView {
        return binding.adFooter
    }

    override fun getSubtitleView(): TextView {
        return binding.adSubtitle
    }

    override fun getTitleView(): TextView {
        return binding.adTitle
    }

    override fun getIconView(): ImageView {
        return binding.adIcon
    }

    override fun createContentView(context: Context, item: ViewGroup, ad: AdViewModel): View {

        // attachToRoot is false: item only supplies layout params, and the caller must add the
        // returned root itself.
        binding = CameraAdStyleBinding.inflate(LayoutInflater.from(context), item, false)
        return binding.root
    }
}
