/*
 * Inflates a data-bound media ad layout and exposes its action, container, image, footer and title
 * views through getter overrides. createContentView has to run before any getter, since it alone
 * assigns the binding they read.
 */
package ads.template.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cache.store.LayoutIds
import app.cache.store.databinding.NfAdTmplMediaPBinding
import app.ui.view.ViewFactoryBase
import ad.display.model.AdViewModel

class MediaAdTemplate : ViewFactoryBase() {

    /**
     * Reading this before createContentView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NfAdTmplMediaPBinding

    override fun createContentView(context: Context, parent: ViewGroup, model: AdViewModel): View {
        // The false flag inflates without attaching, so parent only sizes the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.nf__ad_tmpl_media_p, parent, false)
        return binding.root
    }

    override fun getActionView(): View {
        return binding.actionView
    }

    override fun getContainerView(): ViewGroup {
        return binding.containerView
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

    override fun getFooterView(): TextView {
        return binding.footerView
    }

    /**
     * No subtitle getter is overridden here, unlike the image-text template.
     */
    override fun getTitleView(): TextView {
        return binding.titleView
    }
}
