/*
 * Inflates the simple media ad layout into a binding that is held in a field, then gives the base
 * class its image, container, title, footer and action views. Each getter returns null until
 * createContentView has run.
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
import app.platform.feature.news.databinding.MediaSimpleBinding

class MediaSimpleAdHolder : ViewFactoryBase() {
    /**
     * Stays null before the first createContentView call, and each later call overwrites it.
     */
    var binding: MediaSimpleBinding? = null

    override fun getImageView(): ImageView? = binding?.image

    override fun getContainerView(): ViewGroup? = binding?.container

    override fun getTitleView(): TextView? = binding?.title

    override fun getFooterView(): TextView? = binding?.footer

    override fun getActionView(): View? = binding?.action

    override fun createContentView(context: Context, parent: ViewGroup, model: AdViewModel): View {
        // Because attachToParent is false, the root is returned detached, and the caller decides
        // where it is added.
        val inflated = MediaSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated

        return inflated.root
    }
}
