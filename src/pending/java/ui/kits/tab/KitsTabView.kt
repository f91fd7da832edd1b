/*
 * Shows a tab with an icon, a label and a badge that is either a number or a dot. Every setter
 * first stores its value in a field and only touches the views once the binding exists. The layout
 * is rebuilt on attach, which then replays the stored values, so setters may be called before the
 * view is attached. Each badge setter hides the other badge, so the count and the dot are never
 * shown together.
 */
package ui.kits.tab

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.kits.widget.R
import app.ui.kits.widget.databinding.KitsItemTabBinding
import app.ui.kits.widget.tab.style.KitsTabConfig
import common.binding.AdActionHelper

class KitsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeView {
    // Only available once the view has been attached and inflated
    private lateinit var binding: KitsItemTabBinding
    var mName: CharSequence = ""
    var mResId = 0
    var mBadgeShow = false
    var mBadgeNumber = 0
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the previous children so that a second attach does not stack another copy of the
        // inflated layout.
        removeAllViews()
        val binding = AdActionHelper.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        this.binding = binding as KitsItemTabBinding
        // A negative size keeps the layout's own text size, while zero is still applied.
        if (KitsTabConfig.textSize >= 0f) {
            binding.tabName.textSize = KitsTabConfig.textSize
        }
        // A resource id of 0 means no color override is configured.
        if (KitsTabConfig.textColorRes != 0) {
            val colors = ContextCompat.getColorStateList(context, KitsTabConfig.textColorRes)
            binding.tabName.setTextColor(colors)
        }
        binding.tabName.setTypeface(Typeface.DEFAULT)

        binding.tabIcon.setImageResource(mResId)
        binding.tabName.text = mName
        binding.root.isSelected = isSelected
        // The count is replayed before the dot, so the dot wins: with mBadgeNumber 3 and
        // mBadgeShow true, only the dot is shown.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.oO0o0000()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) return
        binding.badgeDot.visibility = GONE
        // Zero or negative numbers hide the count, so setBadge(0) clears it.
        if (number > 0) {
            binding.badgeCount.visibility = VISIBLE
            binding.badgeCount.text = number.toString()
        } else {
            binding.badgeCount.visibility = GONE
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        binding.badgeCount.visibility = GONE
        if (show) {
            binding.badgeDot.visibility = VISIBLE
        } else {
            binding.badgeDot.visibility = GONE
        }
    }

    fun setImageResource(id: Int) {
        mResId = id
        if (!::binding.isInitialized) return
        binding.tabIcon.setImageResource(id)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) return
        binding.tabName.text = text
    }
}
