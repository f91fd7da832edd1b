package app.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import ad.display.model.AdViewModel
import java.util.concurrent.atomic.AtomicInteger
import shared.template.binding.AdTemplateMediaVBinding

/**
 * Base implementation of ViewFactory with common functionality.
 * 
 * Provides helpers for binding ad data to standard view components.
 */
abstract class ViewFactoryBase : ViewFactory {
    
    // Creates the content view; subclasses supply the layout
    abstract fun createContentView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View
    
    override fun createView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View {
        // Inflate content view (custom layout)
        val contentView = createContentView(context, parent, viewModel)
        
        // Collect clickable views
        val clickables = mutableListOf<View>()
        
        // Media container
        getContainerView()?.let { container ->
            clickables.add(container)
            container.removeAllViews()
            // Remove from previous parent
            (viewModel.adView.parent as? ViewGroup)?.removeAllViews()
            // Add the ad's view
            container.addView(viewModel.adView)
        }
        
        // Headline/Title
        getTitleView()?.let { title ->
            clickables.add(title)
            title.text = viewModel.title
        }
        
        // Body/Description
        getSubtitleView()?.let { body ->
            clickables.add(body)
            body.text = viewModel.body
        }
        
        // CTA Button
        getFooterView()?.let { cta ->
            clickables.add(cta)
            cta.text = viewModel.ctaText
        }
        
        // Icon
        getIconView()?.let { iconView ->
            clickables.add(iconView)
            // Load the icon from landingUrl with the ImageLoader
            ImageLoader.create().onPrimaryLoad(iconView, viewModel.landingUrl, 0, 0, 0, 0)
        }
        
        // Image view
        getImageView()?.let { imageView ->
            clickables.add(imageView)
            viewModel.icon?.let { icon ->
                if (!icon.isRecycled) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(icon)
                }
            }
        }
        
        // Action view
        getActionView()?.let { action ->
            // Attach click listener to handle clicks on this view as well
            action.setOnClickListener { 
                viewModel.click()
            }
        }
        
        // Register views
        val counter: AtomicInteger = AdTemplateMediaVBinding.counter
        
        // If already attached, register immediately. Otherwise, wait for attach.
        if (parent.isAttachedToWindow) {
            viewModel.viewBinder?.bind(parent, clickables)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    viewModel.viewBinder?.bind(parent, clickables)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        
        return contentView
    }
    
    // Views to bind; subclasses return them when they exist in the inflated content
    open fun getContainerView(): ViewGroup? = null
    open fun getTitleView(): TextView? = null
    open fun getSubtitleView(): TextView? = null
    open fun getFooterView(): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getImageView(): ImageView? = null
    open fun getActionView(): View? = null
}
