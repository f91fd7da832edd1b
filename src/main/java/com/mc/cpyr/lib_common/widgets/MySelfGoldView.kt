/*
 * Shows a labelled gold counter whose two text views are tinted from the tv_color attribute.
 * setGoldNum animates the counter from the stored total to the new total when a lifecycle owner
 * exists in the view tree. It then always adds the amount through ProgressController. Reading
 * currentValue before updateGold is what makes the animation start at the old total.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.gold.GoldObserverBinder
import app.log.filter.LoggerFactory
import com.mc.cpyr.lib_common.R
import app.settings.precision.ProgressController
import animation.transition.BaseAnimator2
import animation.transition.ValueAnimatorDriver

import ext.view.applyColor

class MySelfGoldView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
) {

    private val log: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(MySelfGoldView::class.java.simpleName)
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color = 0

    init {
        val view = inflate(context, R.layout.libcommon_view_myself_gold, this)
        // The non-null assertion throws if the inflated layout lacks either id.
        myselfTitle = view.findViewById(R.id.myself_tv)!!
        myselfGold = view.findViewById(R.id.myself_gold_tv)!!
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        this.color = ta.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        ta.recycle()
        myselfTitle.applyColor(this.color)
        myselfGold.applyColor(this.color)
    }

    fun setGoldNum(goldNum: Float) {
        // Look up the nearest lifecycle owner on this view or one of its parents.
        var awaiter = this.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (awaiter == null) {
            var parent: ViewParent? = this.parent
            // Stops at the first owner found, or once the parent is no longer a View, such as the
            // window's root.
            while (awaiter == null && parent is View) {
                awaiter = parent.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                parent = parent.parent
            }
        }
        awaiter?.let {
            val animator: BaseAnimator2 = ValueAnimatorDriver(
                    it,
                    GoldObserverBinder(it, this, goldNum)
            )
            // With a stored total of 10 and a goldNum of 5, the text animates from 10 to 15 over
            // 1000 ms.
            val current = ProgressController.instance.currentValue()
            animator.animate(
                    myselfGold,
                    1000L,
                    current,
                    current.plus(goldNum)
            )
        }
        // Runs even when no owner was found, so the stored gold still changes, just without an
        // animation.
        ProgressController.instance.updateGold(goldNum = goldNum)
    }
}
