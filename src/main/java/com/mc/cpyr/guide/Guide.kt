/*
 * Builder gathers the settings and components and hands them to one Guide. show measures the
 * target, stretches it by the padding, and adds a MaskView over the whole window. MaskView dims
 * everything, cuts a hole over the target, places each component by its anchor, and turns a finger
 * lift into a tap report. dismiss removes it and tells the visibility listener.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dialog.callbacks.AdCardsBinding
import app.dialog.callbacks.Collector
import app.ui.common.layout.LayoutProvider
import com.mc.cpyr.guide.config.BuildException

/**
 * The highlight-guide overlay that the guide module's own code builds (its package held only
 * BuildException and AutoScaleTextView): dims the window around a target view, leaves a rounded
 * hole over it, places the components beside it and reports taps and visibility.
 * A component's itemWidth is its anchor (1 left, 2 top, 3 right, 4 bottom, 5 over the target),
 * itemHeight its alignment along that side (16 start, 32 end, 48 centre), columnCount and
 * spacing its x and y offsets in dp.
 */
class Guide private constructor(private val config: Configuration, private val components: List<LayoutProvider>) {

    /**
     * Guide keeps this same object, so setters called after createGuide still change a guide
     * already built.
     */
    class Configuration {
        var targetView: View? = null
        /**
         * 0 leaves the window clear, 255 dims it fully black.
         */
        var alpha: Int = 255
        /**
         * Corner radius of the hole in pixels.
         */
        var corner: Int = 0
        /**
         * Pixels added on every side of the target, so the hole and the anchors grow with it.
         */
        var padding: Int = 0
        /**
         * When true, touches are not taken by the mask and go on to the views below.
         */
        var outsideTouchable: Boolean = false
        /**
         * When true, no hole is cut, and taps are never counted as on the target.
         */
        var overlayTarget: Boolean = false
        /**
         * When true, any finger lift on the mask closes the guide after the tap is reported.
         */
        var autoDismiss: Boolean = true
        var visibilityListener: Collector? = null
        var targetClickListener: AdCardsBinding? = null
    }

    class Builder {
        val config = Configuration()
        val configuration: Configuration get() = config
        private val components = ArrayList<LayoutProvider>()
        /**
         * A builder makes one guide only; the second createGuide throws.
         */
        private var built = false

        fun setTargetView(view: View) = apply { config.targetView = view }
        /**
         * Clamped to the 0 to 255 alpha range.
         */
        fun setAlpha(alpha: Int) = apply { config.alpha = alpha.coerceIn(0, 255) }
        fun setHighTargetCorner(corner: Int) = apply { config.corner = corner }
        fun setHighTargetPadding(padding: Int) = apply { config.padding = padding }
        fun setOverlayTarget(overlay: Boolean) = apply { config.overlayTarget = overlay }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { config.autoDismiss = autoDismiss }
        fun setOnVisibilityChangedListener(listener: Collector?) = apply { config.visibilityListener = listener }
        fun setOnTargetClickListener(listener: AdCardsBinding?) = apply { config.targetClickListener = listener }
        fun addComponent(component: LayoutProvider) = apply { components.add(component) }

        fun createGuide(activity: Activity): Guide {
            if (built) throw BuildException("Already created, rebuild a new one.")
            // Checked here because show relies on the target being set.
            if (config.targetView == null) throw BuildException("No target view.")
            built = true
            // Copies the list, so components added later do not reach this guide.
            return Guide(config, components.toList())
        }
    }

    private var mask: MaskView? = null

    /**
     * True while the mask is attached to a parent.
     */
    val isShowing: Boolean get() = mask?.parent != null

    fun show(activity: Activity) {
        // A second show while shown is ignored.
        if (isShowing) return
        val decor = activity.window.decorView as ViewGroup
        val target = config.targetView!!
        val rect = Rect()
        val at = IntArray(2)
        val origin = IntArray(2)
        target.getLocationInWindow(at)
        decor.getLocationInWindow(origin)
        // The target's place relative to the decor view. Example: target at (100, 300), 200 by 80,
        // decor at (0, 0) gives (100, 300, 300, 380).
        rect.set(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + target.width, at[1] - origin[1] + target.height)
        // A negative inset grows the rect; padding 8 turns the example into (92, 292, 308, 388).
        rect.inset(-config.padding, -config.padding)
        val view = MaskView(activity, rect)
        val inflater = LayoutInflater.from(activity)
        for (component in components) {
            // Components go inside the mask, so they sit above the dim and leave with it.
            view.addView(component.createView(inflater), placeComponent(activity, component, rect))
        }
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
        // Told only after the mask is in the window.
        config.visibilityListener?.onShow()
    }

    fun dismiss() {
        val view = mask ?: return
        // Cleared before removal, so a nested dismiss from the listener returns at once.
        mask = null
        (view.parent as? ViewGroup)?.removeView(view)
        // Called only when a mask was actually removed.
        config.visibilityListener?.onDismiss()
    }

    /**
     * Places the component's top-left corner by margins. Example: itemWidth 4 and itemHeight 48 on
     * (92, 292, 308, 388) give x 200 and y 388; spacing 10 at density 2 makes y 408.
     */
    private fun placeComponent(context: Context, component: LayoutProvider, target: Rect): FrameLayout.LayoutParams {
        val density = context.resources.displayMetrics.density
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var x = when (component.itemWidth) {
            1 -> target.left
            3 -> target.right
            else -> when (component.itemHeight) { 16 -> target.left; 32 -> target.right; else -> target.centerX() }
        }
        var y = when (component.itemWidth) {
            2 -> target.top
            4 -> target.bottom
            else -> when (component.itemHeight) { 16 -> target.top; 32 -> target.bottom; else -> target.centerY() }
        }
        x += (component.columnCount * density).toInt()
        y += (component.spacing * density).toInt()
        // Negative results are clamped to 0, keeping the component inside the mask.
        params.leftMargin = x.coerceAtLeast(0)
        params.topMargin = y.coerceAtLeast(0)
        return params
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context, val target: Rect) : FrameLayout(context) {
        /**
         * Black with the configured alpha.
         */
        private val dimPaint = Paint().apply { color = Color.argb(config.alpha, 0, 0, 0) }
        /**
         * CLEAR erases the pixels it draws over, which opens the hole.
         */
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // Without this a FrameLayout skips onDraw, and nothing would be dimmed.
            setWillNotDraw(false)
            // Drawing into its own software layer lets CLEAR erase only the dim, so the window
            // shows through.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            // The dim covers the whole mask before the hole is cut from it.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            if (!config.overlayTarget) {
                val corner = config.corner.toFloat()
                canvas.drawRoundRect(RectF(target), corner, corner, holePaint)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Only the finger lift counts as a tap.
            if (event.action == MotionEvent.ACTION_UP) {
                // Touch coordinates and target are both relative to the mask, which fills the
                // decor.
                val onTarget = !config.overlayTarget && target.contains(event.x.toInt(), event.y.toInt())
                config.targetClickListener?.onSelect(config.targetView!!, onTarget)
                if (config.autoDismiss) dismiss()
            }
            // Returning true takes the whole gesture, so the finger lift reaches this view; false
            // on the first touch sends the rest of the gesture to the views below.
            return !config.outsideTouchable
        }
    }
}
