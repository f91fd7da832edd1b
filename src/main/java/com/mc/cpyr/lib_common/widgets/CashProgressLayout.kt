/*
 * Backs a data-bound progress layout with observable fields for current progress, a max label, a
 * max progress and a display mode. Setting mMoney moves the progress at once, then replays it from
 * zero in a one-second decelerating animation that reports to ProgressAnimatorListener. Setting
 * mMax formats the gap between the new max and the current mMoney into the label, so mMoney must
 * be set first. The mode is read from XML when the view is built.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.mc.cpyr.lib_common.R
import app.settings.precision.ProgressController
import com.mc.cpyr.lib_common.databinding.PlusMenuItemBinding
import app.gold.ProgressAnimatorListener

class CashProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
        RelativeLayout(context, attrs, 0) {

    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String?> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    var mMoney: Float = 0f
        set(value) {
            field = value
            // Truncates toward zero, so 3.7 gives 3 and the animation below runs from 0 to 3.
            mProgress.set(value.toInt())
            val anim = field.toInt()
            // end() jumps a running animation to its final value, so the old and new animators
            // never both feed the listener.
            animator?.end()
            // Zero or negative amounts start no animation and leave the previous, already ended
            // animator in place.
            if (anim > 0) {
                animator = ValueAnimator.ofInt(0, anim)
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(ProgressAnimatorListener(this@CashProgressLayout))
                    start()
                }
            }
        }
    var mMax: Int = 100
        // The value itself is not stored; only the label and the max progress follow it.
        set(value) {
            // With mMoney 40 and a value of 100, the formatted amount is 60. A value below mMoney
            // gives a negative amount.
            val s = ProgressController.instance.format(value - mMoney)
            val builder = StringBuilder()
            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.ooooOOO(byteArrayOf(), 58, builder, s)
            sMAX.set(builder.append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 108)).toString())
            // A value of 100 maps to 70, and values under 30 give a negative max progress.
            mMaxProgress.set(value - 30)
        }

    var mMode: ObservableField<Int> = ObservableField(MODE_DRAWABLE)

    var animator: ValueAnimator? = null

    internal var binding: PlusMenuItemBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.libcommon_layout_cash_progress,
                    this,
                    true
            )

    init {
        binding.bindView(this)
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CashProgressLayout
            )
            // If reading the attribute throws, the exception is printed and the mode keeps
            // MODE_DRAWABLE. The array is recycled only when it was obtained.
            mMode.set(ta.getInt(R.styleable.CashProgressLayout_mode, MODE_DRAWABLE))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        const val MODE_DRAWABLE = 0

        init {
            // Evaluated once when the class is loaded; the result is not used.
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 224)
        }
    }
}
