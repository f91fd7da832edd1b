/*
 * Builds an ad view inside a ScaledFrameLayout wrapper, with subclasses supplying the slot
 * description, a load callback and a type. The template's context and activity go to createAdSlot,
 * and the slot's position then chooses which factory draws the content. The subclass's isLoaded is
 * called once the wrapper has been laid out. The factory's view is reparented into the wrapper,
 * which takes over its padding and is sized from the slot.
 */
package app.ad.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.common.data.api.render.AdViewFactory
import app.ad.common.data.api.slot.AdSlotInfo
import app.ad.core.base.feature.listener.AdViewListener
import app.ad.core.base.model.MediaTemplate
import app.ui.scale.ScaledFrameLayout
import app.strings.StringDecoder as StringCodec
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner
import shared.ui.factory.DefaultAdOptions
import shared.ui.factory.MatchSizeAdViewFactory

abstract class AdViewBuilder {
    /**
     * A soft reference lets the view be reclaimed under memory pressure.
     */
    @JvmField
    var viewRef: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createAdView(
        adId: String,
        template: MediaTemplate,
        donorView: AdViewFactory?,
        imageLoader: AdViewFactory?,
        listener: AdViewListener,
    ): View {
        // Fails before any slot or view is created when the template carries no context.
        val ctx = template.context ?: throw Exception(StringCodec.decode(byteArrayOf(), 101))
        // The activity is passed only when it is a FragmentActivity; otherwise it is null.
        val slot = createAdSlot(
            ctx,
            adId, template.activity as? FragmentActivity, listener
        )
        val factory: AdViewFactory
        // Position 4 uses the image factory, and every other position uses the donor factory; each
        // falls back to a default when null.
        if (slot.position == 4) {
            factory = imageLoader ?: MatchSizeAdViewFactory()
        } else {
            factory = donorView ?: DefaultAdOptions()
        }
        val scaleLayout = ScaledFrameLayout(ctx)
        // A freshly constructed layout is normally not laid out yet, so the listener branch is the
        // usual path; isLoaded's return value is ignored.
        if (scaleLayout.isLaidOut && !scaleLayout.isLayoutRequested) {
            isLoaded()
        } else {
            scaleLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first ensures isLoaded runs only on the first layout
                    // pass.
                    v.removeOnLayoutChangeListener(this)
                    isLoaded()
                }
            })
        }
        val subview = factory.createView(ctx, scaleLayout, slot)
        // The padding moves to the wrapper and the child's is zeroed, so it is applied once,
        // outside the scaled content.
        scaleLayout.setPadding(
            subview.paddingStart,
            subview.paddingTop,
            subview.paddingEnd,
            subview.paddingBottom
        )
        subview.setPadding(0, 0, 0, 0)
        // Content size and position come from the slot, with the scale starting at 1.0.
        scaleLayout.contentWidth = slot.slotWidth
        scaleLayout.contentHeight = slot.slotHeight
        scaleLayout.contentPosition = slot.position
        scaleLayout.contentScale = 1.0f
        scaleLayout.addView(subview)
        return scaleLayout
    }

    // 是否加载上
    abstract fun isLoaded(): Boolean

    abstract fun getType(): String

    /**
     * The returned slot's position, width and height drive both the factory choice and the
     * wrapper's sizing.
     */
    abstract fun createAdSlot(
        ctx: Context,
        adId: String,
        activity: LifecycleOwner?,
        listener: AdViewListener?,
    ): AdSlotInfo
}
