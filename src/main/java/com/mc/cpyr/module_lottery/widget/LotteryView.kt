/*
 * Stacks the spin button over the wheel in a frame, both built in code.
 */
package com.mc.cpyr.module_lottery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.mc.cpyr.module_lottery.R

/** The lottery wheel: the wheel ([mWheel], which the page turns) with the spin button ([mSpinButton]) in its middle. */
class LotteryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Fills the whole view.
     */
    val mWheel = ImageView(context).apply { setBackgroundResource(R.color.gamescenes_button) }
    val mSpinButton = ImageView(context).apply { setBackgroundResource(R.color.gamescenes_card) }

    init {
        addView(mWheel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added second, so it draws above the wheel; square and centred.
        addView(mSpinButton, LayoutParams(resources.getDimensionPixelSize(R.dimen.lottery_spin_size), resources.getDimensionPixelSize(R.dimen.lottery_spin_size), Gravity.CENTER))
    }
}
