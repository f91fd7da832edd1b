/*
 * Cleanup-screen header built on DownloadItemView that supplies its views and resource ids and
 * switches the header between two looks. setExpanded hides the message view and close button,
 * underlines messageText and turns the text view grey. onAnimationStart and onEnterAnimation show
 * them again, remove the underline and turn the text white, each with its own close icon. When the
 * overridable isExpanded is true, a GuideAnimation overlay is placed near messageText, and
 * overlayView keeps the current one so it can be removed before a new one is shown.
 */
package app.cleanup.header

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import app.base.core.common.di.holder.baseAppComponent
import app.strings.StringDecoder as ByteStringDecoder
import app.context2.AppContext
import app.guide.ui.GuideAnimation
import app.playback.PlaybackController
import app.resource.ids.BatteryChargeContainerBinding
import app.resource.ids.FileEntry
import app.resource.ids.GuideFirstBinding
import app.support.extensions.lang.delegate.lazy.AsyncBridge
import app.ui.databinding2.SearchKeysBinding
import app.strings.StringDecoder as StringCipher

open class CleanupHeaderView(context: Context, controller: PlaybackController) : DownloadItemView<SearchKeysBinding>(context, controller) {

    /**
     * The GuideAnimation is made lazily through AsyncBridge and is only read inside isExpanded
     * branches, so it is not created while isExpanded stays false, as it does here.
     */
    private val presenterLazy = AsyncBridge.createLazy { GuideAnimation() }

    private val presenter: GuideAnimation
        get() = presenterLazy.value

    /**
     * Overlay returned by showAnimation, or null when none is shown; every call to showAnimation
     * first removes the old overlay, so at most one is attached.
     */
    private var overlayView: View? = null

    override val messageView: TextView get() = binding.messageView

    override val headerBackground: Int?
        get() = BatteryChargeContainerBinding.cleanup_header_bg

    override val styleRes: Int
        get() = FileEntry.clean_img_header_style_06

    override val emptyBackgroundRes: Int?
        get() = BatteryChargeContainerBinding.cleanup_header_bg

    override val headerBackgroundRes: Int?
        get() = BatteryChargeContainerBinding.cleanup_header_bg

    /**
     * Overridable icon that onCreateView sets as the empty-state background.
     */
    open val emptyIconRes: Int
        get() = BatteryChargeContainerBinding.cleanup_empty_icon

    override val iconView: View get() = binding.iconView

    override val imageView: View get() = binding.imageView

    override val textView: TextView get() = binding.messageText

    override val actionView: TextView get() = binding.actionView

    open val messageText: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 148)

    override val subtitleView: TextView get() = binding.subtitleView

    override val descriptionView: TextView get() = binding.descriptionView

    override val emptyText: String
        get() = ""

    override val footerView: View?
        get() = null

    /**
     * Always false here, so the overlay branches in setExpanded and onEnterAnimation run only in
     * subclasses that override it.
     */
    open val isExpanded: Boolean
        get() = false

    override fun onCreateView(): View {
        return super.onCreateView().apply {
            // Runs in apply on the view the base class returns, filling the empty state from the
            // overridable emptyIconRes and messageText.
            binding.emptyIconView.setBackgroundResource(emptyIconRes)
            binding.emptyText.text = messageText
        }
    }

    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)

        if (isExpanded) {
            presenter.removeFromParent(overlayView)
            overlayView = null
        }

        binding.messageView.visibility = View.GONE
        // Assigning flags replaces the whole set, not just the underline bit, so anti-aliasing has
        // to be turned back on in the next line.
        binding.messageText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.messageText.paint.isAntiAlias = true
        binding.messageText.background = null

        // The text depends on the expanded argument, while the grey colour is the same in both
        // cases.
        textView?.let { view ->
            view.text = if (expanded) StringCipher.decode(byteArrayOf(), 120) else ByteStringDecoder.decode(byteArrayOf(), 101)
            view.setTextColor(ResourcesCompat.getColor(AppContext.resources, GuideFirstBinding.color_999999, null))
        }
        binding.closeButton.visibility = View.GONE
    }

    override fun onAnimationStart(type: Long) {
        super.onAnimationStart(type)
        binding.messageView.visibility = View.VISIBLE
        // Setting the flags to 0 removes the underline that setExpanded added.
        binding.messageText.paint.flags = 0
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setBackgroundResource(BatteryChargeContainerBinding.ic_home_clear)
        textView?.apply {
            setTextColor(ResourcesCompat.getColor(AppContext.resources, GuideFirstBinding.white, null))
        }
    }

    override fun onEnterAnimation(init: Boolean, type: Long) {
        super.onEnterAnimation(init, type)
        if (isExpanded) {
            binding.messageText.doOnLayout {
                // doOnLayout waits until messageText has been laid out. At density 2.0 the x
                // offset is (-60 + 0.5).toInt() = -59, since toInt truncates toward zero, and the
                // last argument stays the Float 80.5.
                presenter.removeFromParent(overlayView)
                // Offsets are given in dp and converted to pixels
                overlayView = presenter.showAnimation(
                    binding.anchorLayout, binding.messageText,
                    (baseAppComponent.context().resources.displayMetrics.density * -30.0f + 0.5f).toInt(), 0,
                    (baseAppComponent.context().resources.displayMetrics.density * 40.0f + 0.5f)
                )
            }
        }
        binding.messageText.paint.flags = 0
        binding.messageView.visibility = View.VISIBLE

        binding.closeButton.visibility = View.VISIBLE
        // Uses the red clear icon, where onAnimationStart uses the plain ic_home_clear.
        binding.closeButton.setBackgroundResource(BatteryChargeContainerBinding.ic_home_clear_red)
        textView?.apply {
            setTextColor(ResourcesCompat.getColor(AppContext.resources, GuideFirstBinding.white, null))
        }
    }
}
