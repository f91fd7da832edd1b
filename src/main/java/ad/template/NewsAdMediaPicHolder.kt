/*
 * Supplies the views of one ad template from a view binding. createContentView inflates the layout
 * and stores the binding, and each getter returns the matching child view from it. Every getter
 * returns null until createContentView has run, so callers must create the content first.
 */
package ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.display.model.AdViewModel
import app.ui.view.ViewFactoryBase
import app.widget.hot.R
import app.widget.hot.binding.NewsAdMediaPicBinding

class NewsAdMediaPicHolder : ViewFactoryBase() {
    var binding: NewsAdMediaPicBinding? = null
    override fun getContainerView(): ViewGroup? {
        return binding?.containerView
    }

    override fun getTitleView(): TextView? {
        return binding?.titleView
    }

    override fun getFooterView(): TextView? {
        return binding?.footerView
    }

    override fun getActionView(): View? {
        return binding?.actionView
    }

    override fun getImageView(): ImageView? {
        return binding?.imageView
    }

    override fun createContentView(context: Context, parent: ViewGroup, adViewModel: AdViewModel): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates R.layout.news_ad_tmpl_media_pic without attaching it to the parent
        binding = NewsAdMediaPicBinding.inflate(
            layoutInflater,
            parent, false
        )
        // The binding was assigned by the previous statement, so the non-null assertion cannot
        // fail here.
        return binding!!.root
    }
}
