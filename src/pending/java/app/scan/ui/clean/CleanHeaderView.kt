/*
 * Renders the header card of a scan-and-clean screen, sends taps to a PlaybackController, and
 * shows a guide hint beside the action button. The view is inflated from a data-bound layout in
 * createContentView, which sets binding. showComplete, setAnimating and setCleanable read binding,
 * so they must run after the view is created. Each of them resets the icon and texts and sets
 * colors, backgrounds and visibility. setAnimating also shows the hint, and setCleanable removes
 * it. hintView holds the hint that is showing now, so each new hint replaces the old one.
 */
package app.scan.ui.clean

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.di.AppComponentHolder
import app.context2.AppContext
import app.guide.ui.GuideAnimation
import app.scan.R
import app.ui.databinding2.ScanLayoutBaseBinding
import app.playback.PlaybackController
import app.strings.StringDecoder as ObfuscatedStringDecoder
import common.res.ColorUtils
import app.strings.StringDecoder as StringCipher

class CleanHeaderView(context: Context, dataSource: PlaybackController) :
    ScanCardController(context, dataSource) {
    /**
     * Created on first use. It adds and removes the hint views.
     */
    private val presenter by lazy { GuideAnimation() }

    override fun getStatusView(): TextView {
        return binding.scanResult
    }

    override fun getSubtitleView(): TextView? {
        return null
    }

    /**
     * Set only in createContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScanLayoutBaseBinding
    /**
     * The hint view that is showing now, or null after removeHint.
     */
    var hintView: View? = null

    override fun createView(context: Context): View {
        return createContentView()
    }

    override fun createContentView(): View {
        // Inflated with no parent and attachToRoot false, so the root has no layout params until
        // they are set below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vest_clean_header, null, false)

        setView(binding.root)
        // Full width and wrap-content height, so the card spans the RelativeLayout it is placed
        // in.
        contentView.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        binding.scanIcon.setOnClickListener { dataSource.release() }
        binding.scanStatus.setOnClickListener { dataSource.start() }
        binding.scanAction.setOnClickListener {
            // Maps the current state code to a controller call. For example, state 2 stops, state
            // 1 or 3 releases, and 0 or any other value starts.
            when (state) {
                2 -> dataSource.stop()
                1, 3 -> dataSource.release()
                else -> dataSource.start()
            }
        }
        return contentView
    }

    /**
     * Detaches the current hint through the presenter and clears the reference.
     */
    fun removeHint() {
        presenter.removeFromParent(hintView)
        hintView = null
    }

    /**
     * Shows the hint at once if the action button has a finished layout with nothing pending.
     * Otherwise it waits for the next layout change. The offsets are dp converted to px: at
     * density 2.0, -40 gives -79.5, and toInt truncates that to -79; 60 gives 120.5, which becomes
     * 120.
     */
    fun showHintWhenLaidOut() {
        val anchor = binding.scanAction
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            presenter.removeFromParent(hintView)
            // -40dp and 60dp converted to px
            hintView = presenter.showAnimation(
                binding.topLayout, 
                anchor, 
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -40f + 0.5f).toInt(), 
                0, 
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 60f + 0.5f).toInt()
            )
        } else {
            // Each deferred call adds its own listener.
            anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregisters first, so this listener shows the hint only once. Without this,
                    // every later relayout of the button would rebuild the hint.
                    v.removeOnLayoutChangeListener(this)
                    // Removes any hint still attached before adding the new one.
                    presenter.removeFromParent(hintView)
                    hintView = presenter.showAnimation(
                        binding.topLayout, 
                        binding.scanAction, 
                        (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -40f + 0.5f).toInt(), 
                        0, 
                        (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 60f + 0.5f).toInt()
                    )
                }
            })
        }
    }

    /**
     * The complete state uses completeIcon, shows the result and the status dot, and puts the
     * action label in the primary text color on a blue dot.
     */
    override fun showComplete() {
        binding.scanIcon.setImageDrawable(completeIcon)
        binding.scanStatus.setText(StringCipher.decode(byteArrayOf(), 177))
        binding.scanAction.setText(StringCipher.decode(byteArrayOf(), 145))
        binding.scanResultLayout.visibility = View.VISIBLE
        binding.scanResult.visibility = View.VISIBLE
        binding.smileIcon.visibility = View.GONE
        binding.scanActionLayout.setBackground(AppContext.getResources2().getDrawable(R.drawable.shape_scan_button, null))
        binding.scanActionStatusLayout.visibility = View.VISIBLE
        val color = ColorUtils.getColor(
            AppContext.getResources2(), 
            R.color.primaryTextColor,
            null
        )
        binding.scanAction.setTextColor(color)
        binding.scanActionStatusLayout.setBackground(
            AppContext.getResources2().getDrawable(R.drawable.shape_scan_dot_blue, null)
        )
    }

    /**
     * Resets the icon, texts and visibility. animating true paints the action text, the dot and
     * the result in scan_warn with a red dot, and false uses the primary color with a blue dot.
     */
    override fun setAnimating(animating: Boolean) {
        binding.scanIcon.setImageDrawable(defaultIcon)
        binding.scanStatus.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 71))
        binding.scanAction.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 178))
        binding.scanResultLayout.visibility = View.VISIBLE
        binding.scanResult.visibility = View.VISIBLE
        binding.smileIcon.visibility = View.GONE
        binding.scanActionLayout.setBackground(AppContext.getResources2().getDrawable(R.drawable.shape_scan_button, null))
        binding.scanActionStatusLayout.visibility = View.VISIBLE
        if (animating) {
            binding.scanAction.setTextColor(
                ColorUtils.getColor(AppContext.getResources2(), R.color.scan_warn, null)
            )
            binding.scanActionStatusLayout.setBackground(
                AppContext.getResources2().getDrawable(R.drawable.shape_scan_dot_red, null)
            )
            binding.scanResult.setTextColor(
                ColorUtils.getColor(AppContext.getResources2(), R.color.scan_warn, null)
            )
        } else {
            binding.scanAction.setTextColor(
                ColorUtils.getColor(AppContext.getResources2(), R.color.primaryTextColor, null)
            )
            binding.scanActionStatusLayout.setBackground(
                AppContext.getResources2().getDrawable(R.drawable.shape_scan_dot_blue, null)
            )
            binding.scanResult.setTextColor(
                ColorUtils.getColor(AppContext.getResources2(), R.color.primaryTextColor, null)
            )
        }
        // Runs on every call, and each call replaces the previous hint.
        showHintWhenLaidOut()
    }

    /**
     * The cleanable state hides the result area and the status dot, and turns the action label
     * into underlined text with no button background.
     */
    override fun setCleanable(cleanable: Boolean) {
        binding.scanIcon.setImageDrawable(defaultIcon)
        binding.scanResultLayout.visibility = View.GONE
        binding.scanActionStatusLayout.visibility = View.GONE
        val view = binding.scanAction
        // Setting flags replaces every paint flag with underline alone, so the next line turns
        // anti-aliasing back on.
        view.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        view.paint.isAntiAlias = true // 抗锯齿
        binding.scanActionLayout.setBackground(null)
        binding.scanAction.setTextColor(
            ColorUtils.getColor(AppContext.getResources2(), R.color.primaryTextColor, null)
        )
        // The status and action labels depend only on cleanable.
        if (cleanable) {
            binding.scanStatus.setText(StringCipher.decode(byteArrayOf(), 235))
            binding.scanAction.setText(StringCipher.decode(byteArrayOf(), 46))
        } else {
            binding.scanStatus.setText(StringCipher.decode(byteArrayOf(), 122))
            binding.scanAction.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 206))
        }
        // This state shows no hint, so any current one is taken down.
        removeHint()
    }
}
